/*
 * Builds a right-to-left search screen. At the top is a grid of four toggleable category cards,
 * then a divider that echoes the typed text. Below that it shows either the search history (when
 * the field is empty) or the live result list, with a result counter and a search bar at the
 * bottom. searchScreen owns all the state (typed value, four category flags, result count, bar
 * padding, scroll offset) and hands the MutableState objects down, so the cards, the list and the
 * bar read and write the same values. On each composition ResultList rebuilds a keyword-to-route
 * map from the Governorat, Universite, Disp, Faculte and Code enums, keeps the keys containing the
 * typed text and returns how many matched; the screen stores that count for SearchField_Bottom.
 * Item cards navigate through InstituteBackNavigation with the route string they are given.
 */
package tn.tnbac.ui.screens

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.navigation.NavController
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.launch
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.ficheFromPaper
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Faculte
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.Universite
import tn.tnbac.ui.navigations.NavScreen
import tn.tnbac.ui.theme.amber
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.azure
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.whiteBG
import tn.tnbac.ui.theme.IntelFamily
import tn.tnbac.ui.theme.InriaFamily

@Composable
fun searchScreen(navController: NavController){
    // Of the user record only governorat is used; it is passed to ResultList as userGovernorat.
    val user = ficheFromPaper()
    val gov = user.governorat
    val context = LocalContext.current
    // Everything below lays out right to left, so "start" is the right edge and Alignment.End is
    // the left edge inside this provider.
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {

        // Remembered across recompositions; a value equal to an empty TextFieldValue means no
        // search is running.
        val searchedText = remember { mutableStateOf(TextFieldValue("")) }
        // Drives every either/or below: the title text, history versus results, the bar padding,
        // the counter reset and the button colour in SearchButton_Bottom.
        val clearResults = searchedText.value==TextFieldValue("")
        val showHistory = remember { mutableStateOf(false) }
        // Offset fed by the results list's nested scroll connection and handed to
        // SearchButton_Bottom as VerticalScrollSearchBotton; it starts at 0.
        val countScrollY = remember { Animatable(0f) }
        val coroutineScope = rememberCoroutineScope()

        // The four category flags start true, so every category is searched at first. Each one is
        // toggled by its card in the grid, read by ResultList to decide which keywords exist, and
        // passed by value to SearchButton_Bottom.
        val isChecked_GOVERNORAT = remember { mutableStateOf(true) }
        val isChecked_INSTITUTE = remember { mutableStateOf(true) }
        val isChecked_CODE = remember { mutableStateOf(true) }
        val isChecked_DISP = remember { mutableStateOf(true) }
        // Written during composition from ResultList's return value and reset to 0 when the field
        // is empty; a value of 0 makes SearchField_Bottom show the hint instead of a number.
        val nbResult = remember { mutableStateOf(0) }
        val animatedNbResult = animateFloatAsState(targetValue = nbResult.value.toFloat())
        // Target bottom padding for the counter and the bar: 0 dp while empty, 70 dp once text is
        // typed. animateDpAsState turns each jump into an eased slide.
        val searchBotton_paddingBottom = remember{ mutableStateOf(0.dp) }
        val animatedSearchBotton_paddingBottom = animateDpAsState(searchBotton_paddingBottom.value)

        // These writes run on every composition, so the count and padding always follow the
        // current text. Typing "a" moves the target to 70 dp; clearing it back to "" sets the
        // count to 0 and the target to 0 dp.
        if(clearResults) {
            //clear data
            nbResult.value= 0
            searchBotton_paddingBottom.value = 0.dp
        }
        else{
            searchBotton_paddingBottom.value = 70.dp
        }

        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .background(whiteBG)
        ) {
            //SELECTION DIV******************************************************************************
            val (selectOPtionsTitle, searchOptionsList , searchResultTitle, searchResultList,
                deleteHistory, historyResultList, searchButton, searchField) = createRefs()
            // One list state shared by ResultList's LazyColumn and SearchField_Bottom. Tapping the
            // counter scrolls this same list back to item 0, which is why it is created here
            // rather than inside ResultList.
            val listState = rememberLazyListState()

            // The title has two labels, one for the empty field and one for an active search.
            Text(
                text = if(clearResults)" : اختر ميدان البحث"
                else "مميزات البحث",
                color = marine,
                fontSize = 12.sp,
                fontFamily = IntelFamily,
                fontWeight = FontWeight.Normal,
                modifier = Modifier
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp, bottom = 0.dp)
                    .constrainAs(selectOPtionsTitle) {
                        // Pinned to the top of the layout and centered between the two side edges.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            // Two fixed columns lay out the four options as a 2 by 2 grid. The side padding is
            // 5.5% of the screen width in dp; on a 360 dp wide screen that is 19.8 dp per side.
            LazyVerticalGrid(
                columns = GridCells.Fixed(2),
                modifier = Modifier
                    .padding(horizontal = (LocalConfiguration.current.screenWidthDp * 0.055).dp)
                    .constrainAs(searchOptionsList) {
                        // Hangs under the title.
                        top.linkTo(selectOPtionsTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                verticalArrangement = Arrangement.Center,
                horizontalArrangement = Arrangement.Center,
                content = {
                    items(SearchOption.values()) { searchOption ->
                        searchOptionItem(
                            searchOption,
                            Modifier.padding(all = 4.dp),
                            when (searchOption) {
                                // The when covers all four SearchOption constants and pairs each
                                // card with its own flag, so tapping a card changes exactly one
                                // filter.
                                SearchOption.GOVERNORAT -> isChecked_GOVERNORAT
                                SearchOption.INSTITUTE -> isChecked_INSTITUTE
                                SearchOption.CODE -> isChecked_CODE
                                SearchOption.Disp -> isChecked_DISP
                            }
                        )
                    }
                }
            )
            // The divider sits under the grid and shows the current typed text between its two
            // lines.
            FlashyLongDashLine(
                Modifier
                    .padding(vertical = 0.dp, horizontal = 12.dp)
                    .constrainAs(searchResultTitle) {
                        top.linkTo(searchOptionsList.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                searchedText.value.text
            )

            // Only one of the two branches is composed at a time. Both the history list and the
            // result list hang below the divider.
            if (clearResults) {
                // The history is loaded for the current Firebase user id, which is null when
                // nobody is signed in. It is not remembered, so it is read again on each
                // composition of this branch; each entry is shown as one text card.
                val historyItems = SearchHistory(FirebaseAuth.getInstance().currentUser?.uid)
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .constrainAs(historyResultList) {
                            // Sits under the divider, full width.
                            top.linkTo(searchResultTitle.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                        content = {
                            items(historyItems) { item ->
                                Card(
                                    shape = RoundedCornerShape(15.dp),
                                    modifier = Modifier
                                        .padding(vertical = 8.dp, horizontal = 12.dp)
                                        .heightIn(min = 60.dp)
                                        .fillMaxWidth(1f),
                                    backgroundColor = Color.White,
                                    contentColor = Color.Black,
                                    border = null,
                                    elevation = 0.dp,
                                ) {
                                    Text(
                                        text = item,
                                        modifier = Modifier.padding(vertical = 10.dp, horizontal = 5.dp),
                                        color = marine,
                                        fontFamily = IntelFamily,
                                        fontWeight = FontWeight.Normal,
                                        textAlign = TextAlign.Center,
                                        fontSize = 22.sp
                                    )
                                }
                            }
                        }
                    )

                // On tap it calls SharedPreferences with the key "HISTORY" and deleteKey = true.
                // The list above is only read again on a later composition.
                SmallButton(
                    onClick = {
                        SharedPreferences(
                            ctx = context,
                            key = "HISTORY",
                            deleteKey = true
                        )
                    },
                    text = "Clear",
                    backgroundColor = azure,
                    bold = false,
                    textColor = amberDark,
                    modifier = Modifier.constrainAs(deleteHistory) {
                        // Placed under the history list and centered.
                        top.linkTo(historyResultList.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    })
            } else {
                val nav = NavScreen.Search.route
                // ResultList is a composable that returns the number of matching keywords; the
                // also block copies that number into nbResult during the same composition.
                ResultList(
                    searchedText,
                    navController,
                    Modifier
                        .fillMaxWidth()
                        .constrainAs(searchResultList) {
                            // Takes the same slot under the divider that the history list uses in
                            // the other branch.
                            top.linkTo(searchResultTitle.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .nestedScroll(remember {
                            object : NestedScrollConnection {
                                /**
                                 * onPostScroll receives in available the scroll the list could not
                                 * use, for example when it is already at an edge. Doubled, that
                                 * amount is added to countScrollY only when it is negative or
                                 * larger than the current value. Starting at 0, available.y = 10
                                 * gives delta 20, so the offset snaps to 20. A later 5 gives 10,
                                 * which is neither negative nor above 20, so it is ignored. A
                                 * later -8 gives -16, so the offset snaps to 4.
                                 */
                                override fun onPostScroll(
                                    consumed: Offset,
                                    available: Offset,
                                    source: NestedScrollSource
                                ): Offset {
                                    val delta = available.y * 2
                                    if(delta >  countScrollY.value || delta<0) {
                                        val newOffset = countScrollY.value + delta
                                        // snapTo is a suspend function, so it is launched in the
                                        // remembered scope. newOffset is computed before
                                        // launching, from the value current at that moment.
                                        coroutineScope.launch {
                                            countScrollY.snapTo(newOffset)
                                        }
                                        // Both paths return Offset.Zero: the connection never
                                        // consumes scroll, so any parent still receives all of it.
                                        return Offset.Zero
                                    }
                                    else return Offset.Zero
                                }
                            }
                        }), listState, gov,
                    isChecked_CODE, isChecked_DISP, isChecked_INSTITUTE, isChecked_GOVERNORAT
                ).also {
                    nbResult.value = it
                }
            }

            // The counter and the bar are both anchored to the parent bottom and share the same
            // animated padding, so they slide together. SearchField_Bottom adds 56 dp of its own
            // to sit above the bar.
            SearchField_Bottom(
                modifier = Modifier
                    .padding(bottom = animatedSearchBotton_paddingBottom.value)
                    .constrainAs(searchField){
                    // Bottom-anchored and centered horizontally.
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    },
                searchTextHint = "بحث...",
                showHistory = showHistory,
                nbResult = nbResult,
                latestcount = listState,
                )
            // The four flags are read here as plain Booleans, so toggling a card recomposes the
            // bar. The scroll Animatable is passed as the object itself.
            SearchButton_Bottom(
                modifier = Modifier
                    .padding(bottom = animatedSearchBotton_paddingBottom.value)
                    .constrainAs(searchButton){
                        // Same anchors as the counter, so the two overlap except for the counter's
                        // extra bottom padding.
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                clearResults = clearResults,
                searchedText = searchedText,
                modifiedDBOptionCode = isChecked_CODE.value,
                modifiedDBOptionDisp = isChecked_DISP.value,
                modifiedDBOptionInstitute = isChecked_INSTITUTE.value,
                modifiedDBOptionGovernorat = isChecked_GOVERNORAT.value,
                VerticalScrollSearchBotton = countScrollY,
            )
        }
    }
}

/**
 * A custom checkbox driven by a shared MutableState. Its fill colour animates between checkedColor
 * and uncheckedColor, and its checkmark slides and expands in when the box is checked.
 */
@Composable
fun CheckboxCustomized(
    modifier: Modifier,
    size: Float = 24f,
    checkedColor: Color = amber,
    uncheckedColor: Color = marine,
    checkmarkColor: Color = marine,
    onValueChange: () -> Unit,
    isChecked: MutableState<Boolean>
){
    // Density converts the dp slide distance into the pixels that slideInHorizontally expects.
    val density = LocalDensity.current
    val checkedColorAnimation by animateColorAsState(
        targetValue = if(isChecked.value) checkedColor else uncheckedColor
    )
    // toggleable gives the row the Checkbox role. Its handler negates the current state instead of
    // using the value passed in, then calls onValueChange after the state has changed.
    Row(
        modifier = modifier.toggleable(
            role = Role.Checkbox,
            value = isChecked.value,
            onValueChange = {
                isChecked.value = !isChecked.value
                onValueChange()
            }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The 1.5 dp border uses checkmarkColor, so the outline matches the mark.
        Card(
            shape = RoundedCornerShape(7.dp),
            border = BorderStroke(1.5.dp, checkmarkColor),
            elevation = 0.dp
        ) {
            // The inner box is size dp square (24 dp by default) and shows the animated fill
            // colour.
            Box(
                modifier = Modifier
                    .size(size.dp)
                    .background(checkedColorAnimation),
                contentAlignment = Alignment.Center
            ) {
                // the checkmark slides in from a third of the box size
                val slideIn = remember(density,size) {
                    { fullWidth: Int ->
                        with(density) {
                            (size.dp / 3).roundToPx()
                        }
                    }
                }
                // The full path is needed because AnimatedVisibility inside a RowScope resolves to
                // the scoped overload. Entering runs a 200 ms slide together with a 200 ms
                // expansion from the start edge; leaving only fades.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isChecked.value,
                    enter = slideInHorizontally(
                        animationSpec = tween(200),
                        initialOffsetX = slideIn,
                    ) + expandHorizontally(
                        animationSpec = tween(200),
                        expandFrom = Alignment.Start
                    ),
                    exit = fadeOut(),
                ){
                    checkmarkIcon(checkmarkColor)
                }
            }
        }
    }
}
/**
 * Pairs a navigation route with the enum item it leads to. Because T is declared out, a
 * SearchRoute<Governorat> can be stored where a SearchRoute<*> is expected.
 */
class SearchRoute<out T>(val route:String, val item : T)
/**
 * Builds, filters and shows the keyword results, and returns how many keywords matched. The map is
 * rebuilt on every composition, so changes to the flags or the text take effect at once.
 */
@Composable
fun ResultList(
    textVal: MutableState<TextFieldValue>,
    navController: NavController,
    modifier: Modifier,
    scrollState : LazyListState,
    userGovernorat: Governorat,
    isChecked_CODE: MutableState<Boolean>,
    isChecked_DISP: MutableState<Boolean>,
    isChecked_INSTITUTE: MutableState<Boolean>,
    isChecked_GOVERNORAT: MutableState<Boolean>
): Int {
    val mapRoutes = mutableMapOf<String, Any>()
    /**
     * Maps each searchable word (abbreviation, Arabic or French name, id) to its route and item.
     * Categories are added in a fixed order: governorates, universities, disciplines, faculties,
     * codes. A later put with an equal key replaces the earlier entry.
     */
    val SearchRoutes = mutableMapOf <String,SearchRoute<*> >() //the key contains id en ar fr
    //1) get all precised filters
    with(SearchRoutes){
        //get all governorats
        val majorRoute = NavScreen.GovernoratsDF.route
        // When the governorate flag is on, each Governorat adds three keys, all leading to the
        // route GovernoratsDF/<abrev>. When it is off, nothing from this loop is added.
        for(gov in Governorat.values()){
            if(isChecked_GOVERNORAT.value) {
                val route = "$majorRoute/${gov.abrev}"
                mapRoutes[route] = gov
                put(gov.abrev , SearchRoute(route,gov))
                put(gov.ar , SearchRoute(route,gov))
                put(gov.fr , SearchRoute(route,gov))
            }
        }
        // Aliases in Arabic and Latin spelling for Ariana, Manouba and Ben Arous all lead to the
        // Tunis route, so searching any of them lists the Tunis entry.
        if(isChecked_GOVERNORAT.value) {
            val route = "$majorRoute/${Governorat.Tunis.abrev}"
            put("أريانة" , SearchRoute(route,Governorat.Tunis))
            put("اريانة" , SearchRoute(route,Governorat.Tunis))
            put("Ariana" , SearchRoute(route,Governorat.Tunis))
            put("منوبة" , SearchRoute(route,Governorat.Tunis))
            put("Manouba" , SearchRoute(route,Governorat.Tunis))
            put("بن عروس" , SearchRoute(route,Governorat.Tunis))
            put("Ben Arous" , SearchRoute(route,Governorat.Tunis))
        }
    }
    with(SearchRoutes){
        //get all universities
        val majorRoute = NavScreen.Faculties.route
        // Universities are gated by the institute flag and routed to Faculties/<abrev>.
        for(univ in Universite.values()){
            if(isChecked_INSTITUTE.value) {
                val route = "$majorRoute/${univ.abrev}"
                mapRoutes[route] = univ
                put(univ.abrev , SearchRoute(route,univ))
                put(univ.ar , SearchRoute(route,univ))
                put(univ.fr , SearchRoute(route,univ))
            }
        }
        // The lowercase "iset" alias points to DGET's route. Matching ignores case, so "ISET" also
        // finds it.
        if(isChecked_INSTITUTE.value) {
            val route = "$majorRoute/${Universite.DGET.abrev}"
            put("iset" , SearchRoute(route,Universite.DGET))
        }
    }
    with(SearchRoutes){
        //get all disciplines
        val majorRoute = NavScreen.FacultiesForDisc.route
        // Disciplines are keyed by their numeric id as text, by their Arabic name with hamza alef
        // forms turned into bare alef, and by their French name with "L." expanded. A French name
        // "L. X" becomes the key "Licence X".
        for(disp in Disp.values()){
            if(isChecked_DISP.value) {
                val route = "$majorRoute/${disp.id}"
                mapRoutes[route] = disp
                put(disp.id.toString() , SearchRoute(route,disp))
                put(disp.ar .replace("أ","ا").replace("إ","ا"), SearchRoute(route,disp))
                put(disp.fr.replace("L.","Licence") , SearchRoute(route,disp))
            }
        }
    }
    with(SearchRoutes){
        //get all faculties and codes
        val majorRouteF = NavScreen.Instituts.route
        // Faculties share the institute flag with universities but route to Instituts/<abrev>.
        for(faculte in Faculte.values()){
            if(isChecked_INSTITUTE.value) {
                val route = "$majorRouteF/${faculte.abrev}"
                mapRoutes[route] = faculte
                put(faculte.abrev , SearchRoute(route,faculte))
                put(faculte.ar , SearchRoute(route,faculte))
                put(faculte.fr , SearchRoute(route,faculte))
            }
        }

        val majorRouteC = NavScreen.Codes.route
        // Codes are searchable only by id. Matching looks for the text anywhere in the key, so a
        // code with id 12345 matches the typed text "234".
        for(code in Code.values()){
            if(isChecked_CODE.value) {
                val route = "$majorRouteC/${code.id}"
                mapRoutes[route] = code
                put(code.id.toString() , SearchRoute(route,code))
            }
        }
    }

    /**
     * mutableMapOf keeps insertion order, so results follow the category order above.
     */
    val searchKeywords = SearchRoutes.keys.toList()

    /**
     * Handed to resultListItems as currentViewInstitute. Its size is what ResultList returns, and
     * the screen stores that in nbResult.
     */
    // A key matches when it contains the typed text, whatever the case; hamza forms of alef are
    // folded in both the key and the typed text.
    val query = textVal.value.text.replace("أ","ا").replace("إ","ا")
    /**
     * An empty query matches every key, because contains("") is true, but the screen only calls
     * ResultList when text is present. Typing "أريانة" folds to "اريانة", which matches both the
     * hamza and plain Arabic alias keys, giving two entries for the same Tunis route.
     */
    var currentViewMajor : List<String> = searchKeywords.filter { it.replace("أ","ا").replace("إ","ا").contains(query, ignoreCase = true) }
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        // The LazyColumn uses the scroll state owned by the screen. resultListItems receives the
        // matching keys together with the full key list and the map so it can look up each key's
        // route and item.
        LazyColumn(
            state = scrollState,
            modifier = modifier.fillMaxWidth()){
            resultListItems(textVal= textVal, currentViewInstitute = currentViewMajor,
                searchKeywords =searchKeywords , SearchRoutes = SearchRoutes,
                isChecked_GOVERNORAT, navController, userGovernorat, isChecked_INSTITUTE, isChecked_DISP, isChecked_CODE)
        }
    }
    /**
     * The count is of matching keys, not distinct items: one governorate whose abbreviation and
     * French name both contain the text adds 2.
     */
    return currentViewMajor.size
}

/**
 * Draws one 150 dp square filter card. Each when maps the option to its own background pattern,
 * label, icon and colour, and every when covers all four SearchOption constants.
 */
@Composable
fun searchOptionItem(
    searchOption: SearchOption,
    modifier: Modifier,
    isChecked : MutableState<Boolean>
){
    val backgroundMOTIF = when (searchOption) {
        SearchOption.GOVERNORAT -> R.drawable.pattern_bg_amber
        SearchOption.INSTITUTE -> R.drawable.pattern_bg_azure
        SearchOption.CODE -> R.drawable.pattern_bg_green
        SearchOption.Disp -> R.drawable.pattern_bg_red
    }
    val searchOptionName = when (searchOption) {
        SearchOption.GOVERNORAT ->  "\u0627\u0644\u0648\ufefb\u064a\u0627\u062a"
        SearchOption.INSTITUTE ->"المؤسسات"
        SearchOption.CODE ->"Codes"
        SearchOption.Disp ->"\u0627\u0644\u0645\u062c\u0627\ufefb\u062a"
    }
    val searchOptionIcon = when (searchOption) {
        SearchOption.GOVERNORAT -> R.drawable.logo_pin
        SearchOption.INSTITUTE ->R.drawable.logo_institut
        SearchOption.CODE ->R.drawable.logo_code
        SearchOption.Disp ->R.drawable.logo_category
    }

    val searchOptionColor = when (searchOption) {
        SearchOption.GOVERNORAT -> amberDark
        SearchOption.INSTITUTE ->azure
        SearchOption.CODE ->googleMapsGreen
        SearchOption.Disp ->imperialRed
    }
    // Over 200 ms, linearly, the colour fades to blackCoffee when the card is unchecked and back
    // to the option's colour when checked.
    val searchOptionBG_color = animateColorAsState(
        targetValue = if(!isChecked.value)blackCoffee else searchOptionColor,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
    // An alpha from 0 to 1 on the same 200 ms timing; it fades the background pattern and the
    // filled check badge.
    val searchOptionBG = animateFloatAsState(
        targetValue = if(isChecked.value) 1f else 0f,
        animationSpec = tween(
            durationMillis = 200,
            delayMillis = 0,
            easing = LinearEasing
        )
    )
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    // indication = null removes the ripple. The tap flips the shared flag, which ResultList reads
    // on the next composition.
    Card(
        shape = RoundedCornerShape(15.dp),
        modifier = modifier
            .size(150.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = {
                    isChecked.value = !isChecked.value
                }
            ),
        backgroundColor = Color.White,
        border = null,
    ) {
        Box {
            // Because its alpha follows the checked state, an unchecked card shows plain white
            // behind the content.
            Image(
                modifier = Modifier.alpha(searchOptionBG.value),
                painter = painterResource(id = backgroundMOTIF),
                contentDescription = null,
                contentScale = ContentScale.FillHeight
            )
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier.padding(all = 4.dp)
            ) {
                // In this right-to-left scope Alignment.End puts the check badge in the left
                // corner.
                Box(
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(top = 5.dp, end = 5.dp)
                ) {
                    // The 28 dp ring stays visible in the animated colour when unchecked. Inside
                    // it, the 23 dp filled circle with the white tick fades with the alpha.
                    Card(
                        shape = CircleShape,
                        modifier = Modifier.size(28.dp),
                        backgroundColor = Color.Transparent,
                        border = BorderStroke(width = 1.dp, color = searchOptionBG_color.value),
                        elevation = 0.dp,
                        content = {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Box(
                                    modifier = Modifier
                                        .size(23.dp)
                                        .alpha(searchOptionBG.value)
                                        .background(searchOptionBG_color.value, shape = CircleShape)
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.checked),
                                        contentDescription = null,
                                        tint = Color.White,
                                        modifier = Modifier.align(Alignment.Center)
                                    )
                                }
                            }
                        }
                    )
                }
                // The icon and the label below share the animated colour, so the whole card dims
                // together.
                Icon(
                    painter = painterResource(id = searchOptionIcon),
                    contentDescription = null,
                    Modifier.size(50.dp),
                    tint = searchOptionBG_color.value
                )
                Text(
                    text = searchOptionName,
                    modifier = Modifier.padding(top = 10.dp,bottom = 10.dp),
                    fontFamily = InriaFamily,
                    fontWeight = FontWeight.Black,
                    fontSize = 18.sp,
                    color = searchOptionBG_color.value
                )
            }
        }
    }
    }
}

/**
 * Code results are shown in a white card with no click handler; the caller's modifier goes to the
 * Card and is passed again to codeItemContent.
 */
@Composable
fun searchItem_Code(code: Code, modifier : Modifier) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    Card(
        shape = RoundedCornerShape(15.dp),
        modifier = modifier
            .defaultMinSize(minHeight = 100.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
        backgroundColor = Color.White,
        border = null,
    ) {
        codeItemContent(modifier, code)
        }
    }
}
/**
 * This overload and the next share a name; Kotlin picks one by the type of the first argument
 * (Faculte or Universite). A tap with no ripple calls facultyClick with the route, which may be
 * null.
 */
@Composable
fun searchItem_Institute(
    faculte: Faculte,
    modifier: Modifier,
    navController: NavController,
    route: String?
){
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
    val interactionSource = remember { MutableInteractionSource() }
    // clickable comes before padding, so the 12 dp and 6 dp margins are part of the tap area.
    Card(
        shape = RoundedCornerShape(15.dp),
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {
                    facultyClick(navController, route)
                }
            )
            .defaultMinSize(minHeight = 100.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
        backgroundColor = Color.White,
        border = null,
    ) {
        facultyItemContent(modifier  ,faculte)
        }
    }
}
/**
 * The Universite overload has the same click and margin layout but a lower 80 dp minimum height,
 * and it calls universiteClick.
 */
@Composable
fun searchItem_Institute(
    universite: Universite,
    modifier: Modifier,
    navController: NavController,
    route: String?
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val interactionSource = remember { MutableInteractionSource() }
        Card(
            shape = RoundedCornerShape(15.dp),
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        universiteClick(navController, route)
                    }
                )
                .defaultMinSize(minHeight = 80.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
            backgroundColor = Color.White,
            border = null,
        ) {
            universiteItemContent(modifier, universite)
        }
    }
}

/**
 * Governorate cards put clickable after the size modifiers but still before the padding, so the
 * margins are tappable here too.
 */
@Composable
fun searchItem_Govenorat(
    governorat: Governorat,
    modifier: Modifier,
    navController: NavController,
    route: String?
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        val interactionSource = remember { MutableInteractionSource() }
        Card(
            shape = RoundedCornerShape(15.dp),
            modifier = modifier
                .defaultMinSize(minHeight = 100.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onClick = {
                        governoratClick(navController, route)
                    }
                )
                .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
            backgroundColor = Color.White,
            border = null,
        ) {
            governoratItemContent(modifier, governorat)
        }
    }
}

/**
 * Discipline results use an imperialRed card with no click handler in this function.
 */
@Composable
fun searchItem_Disp(
    disp: Disp,
    modifier: Modifier,
) {
    CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
        Card(
            shape = RoundedCornerShape(15.dp),
            modifier = modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp, top = 6.dp, bottom = 6.dp),
            backgroundColor = imperialRed,
            border = null,
        ) {
            dispItemContent(modifier, disp)
        }
    }
}

/**
 * A long dash line under the options, with the searched text in its middle.
 */
@Composable
fun FlashyLongDashLine(modifier: Modifier, text: String) {
    // The two boxes with weight 1f split the width left over by the text equally, so the text
    // stays centered. With empty text only the 16 dp gap from its padding remains.
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Box(modifier = Modifier.weight(1f).height(2.dp).background(amber))
        Text(
            text = text,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = marine,
            fontSize = 12.sp,
            fontFamily = IntelFamily
        )
        Box(modifier = Modifier.weight(1f).height(2.dp).background(amber))
    }
}

/**
 * A pill-shaped text button. padding comes before clickable, so the 8 dp outer margin is not
 * tappable.
 */
@Composable
fun SmallButton(
    onClick: () -> Unit,
    text: String,
    backgroundColor: Color,
    bold: Boolean,
    textColor: Color,
    modifier: Modifier
) {
    Card(
        shape = RoundedCornerShape(15.dp),
        modifier = modifier.padding(8.dp).clickable(onClick = onClick),
        backgroundColor = backgroundColor,
        elevation = 0.dp
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(vertical = 6.dp, horizontal = 16.dp),
            color = textColor,
            fontFamily = IntelFamily,
            fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal
        )
    }
}

/**
 * The results counter, just above the search bar; the hint shows while nothing is found. A tap
 * brings the results list back to its top.
 */
@Composable
fun SearchField_Bottom(
    modifier: Modifier,
    searchTextHint: String,
    showHistory: MutableState<Boolean>,
    nbResult: MutableState<Int>,
    latestcount: LazyListState,
) {
    // animateScrollToItem is a suspend function, so the tap launches it in this remembered scope.
    val coroutineScope = rememberCoroutineScope()
    // The 56 dp here equals the bar's 6 dp top and bottom padding plus its 50 dp height, so the
    // counter rests just above the bar. With text typed that puts it 126 dp above the bottom (70 +
    // 56).
    Text(
        text = if (nbResult.value == 0) searchTextHint else nbResult.value.toString(),
        modifier = modifier
            .padding(bottom = 56.dp)
            .clickable { coroutineScope.launch { latestcount.animateScrollToItem(0) } },
        color = marine,
        fontSize = 12.sp,
        fontFamily = IntelFamily
    )
}

/**
 * The search bar: the field and its button (the search icon, or clear once something is typed).
 * The keyboard's search key keeps the text in the history of the signed-in user.
 */
@Composable
fun SearchButton_Bottom(
    modifier: Modifier,
    clearResults: Boolean,
    searchedText: MutableState<TextFieldValue>,
    modifiedDBOptionCode: Boolean,
    modifiedDBOptionDisp: Boolean,
    modifiedDBOptionInstitute: Boolean,
    modifiedDBOptionGovernorat: Boolean,
    VerticalScrollSearchBotton: Animatable<Float, AnimationVector1D>,
) {
    // Read once for the addToSearchHistory call in the keyboard action.
    val context = LocalContext.current
    // The button colour animates from amber (empty field) to imperialRed (text present) and is
    // handed to SearchButtonContent.
    val btnColor = animateColorAsState(if (clearResults) amber else imperialRed)
    // The bar is a white rounded box 50 dp tall, with 12 dp side and 6 dp vertical margins inside
    // the padding passed in.
    ConstraintLayout(
        modifier = modifier
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .fillMaxWidth()
            .height(50.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
    ) {
        // The field is constrained through SearchFieldConstraints using the button's reference,
        // and the button through TopBottomEndConstraints.
        val (field, btn) = createRefs()
        TextField(
            value = searchedText.value,
            onValueChange = SetTextFieldValue(searchedText),
            modifier = Modifier.constrainAs(field, SearchFieldConstraints(btn)),
            singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = {
                addToSearchHistory(context, FirebaseAuth.getInstance().currentUser?.uid, searchedText.value.text)
            }),
            colors = TextFieldDefaults.textFieldColors(
                textColor = marine,
                backgroundColor = Color.White,
                cursorColor = marine,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent
            )
        )
        Box(modifier = Modifier.constrainAs(btn, TopBottomEndConstraints)) {
            // SearchButtonContent returns a composable lambda, and the trailing () invokes it
            // here.
            SearchButtonContent(searchedText, btnColor)()
        }
    }
}

/**
 * All three click helpers delegate to InstituteBackNavigation with the same controller and route
 * and invoke the function it returns; route may be null.
 */
fun facultyClick(navController: NavController, route: String?) = InstituteBackNavigation(navController, route)()
fun universiteClick(navController: NavController, route: String?) = InstituteBackNavigation(navController, route)()
fun governoratClick(navController: NavController, route: String?) = InstituteBackNavigation(navController, route)()

// Contents of the white item cards. SearchItemCodeContent and SearchInstituteItemContent, the
// fuller code and university layouts, stay out of the build (see README).
@Composable
fun codeItemContent(modifier: Modifier, code: Code) = Text(text = code.id.toString(), modifier = modifier)
/**
 * The lambda from faculteAbbrevText is invoked right away; the modifier parameter is not passed to
 * it.
 */
@Composable
fun facultyItemContent(modifier: Modifier, faculte: Faculte) = faculteAbbrevText(faculte)()
/**
 * Universities are shown by their Arabic name only.
 */
@Composable
fun universiteItemContent(modifier: Modifier, universite: Universite) = Text(text = universite.ar, modifier = modifier)
/**
 * The lambda returned by govenoratConstraintLayout is built with the modifier and governorate,
 * then invoked.
 */
@Composable
fun governoratItemContent(modifier: Modifier, governorat: Governorat) = govenoratConstraintLayout(modifier, governorat)()
/**
 * The lambda from DispLayoutContent is invoked with only the discipline; the modifier does not
 * reach it.
 */
@Composable
fun dispItemContent(modifier: Modifier, disp: Disp) = DispLayoutContent(disp)()
