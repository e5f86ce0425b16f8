/*
 * Renders, with Jetpack Compose, a right-aligned card for a program code whose governorate is not
 * first in the specialty's governorate order, telling the user the 7% bonus does not apply. The
 * composable derives one specialty key from the code id and fetches every code of that specialty
 * through getCodes. It turns their governorates into a de-duplicated list with the user's city
 * first. That list drives the advice sentence naming its first entry, a shortened ranking drawn by
 * p7GovItem_forNotBest, and an optional amber box listing other faculties of the specialty in that
 * first governorate. ConstraintLayout references chain each block below the previous one.
 */
package tn.tnbac.ui.screens.GuideDetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.navigation.NavHostController
import tn.tnbac.R
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.getMapInTunisia_Id
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.bestBlue
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.imperialRed
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// Card shown when the code's governorate is not the closest one offering the same specialty.
@Composable
fun notBestP7Item(code: Code, userCity: Governorat, navController: NavHostController) {
        // defaultMinSize keeps the card at least 100.dp tall when both sentences are short, while
        // wrapContentHeight still lets it grow past that.
        val modifier = Modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = 100.dp).padding(0.dp)
        ConstraintLayout(modifier = modifier) {
            // Nine references are created and later bound by constrainAs, alertIcon only when the
            // amber box is shown. They refer to one another, for example profileBody starts at
            // locked.end while locked is positioned against disciplineLogo, so renaming one means
            // updating every link to it.
            val (profileBody, mapsDivider, disciplineLogo, adviceHeader, locked, profileIcon, logo, alertIcon, alertBody) = createRefs()
            createGuidelineFromStart(0.5f)
            // The specialty is looked up from the last three digits of the code id: an id of 12345
            // gives 12345 % 1000 = 345 and the key "Disc_345". The same expression appears three
            // more times below, so the key format must stay identical in all of them.
            val ping = buildAnnotatedString {
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("${Disp.valueOf("Disc_" + code.id % 1000).ar}, ")
                }
                append("شعبة ")
                withStyle(SpanStyle(color = googleMapsGreen)) {
                    append("تتمتع ")
                }
                append(" بالتنفيل الجغرافي.")
            }
            val mapsIcon = 10
            // Small amber triangle, sized by mapsIcon in dp and rotated 180 degrees, acts as a
            // bullet at the parent's end edge, level with the top of the first sentence.
            Image(
            painter = painterResource(R.drawable.icon_play), null, Modifier.size(mapsIcon.dp).rotate(180f).constrainAs(mapsDivider, {
                 top.linkTo(profileBody.top)
                 end.linkTo(parent.end)
            }), colorFilter = ColorFilter.tint(amberDark)
            )
            // Width fillToConstraints stretches the sentence between the map image (locked) on the
            // start side and the bullet on the end side.
            Text(ping,
            Modifier.constrainAs(profileBody, {
                 top.linkTo(parent.top)
                 end.linkTo(mapsDivider.start)
                 start.linkTo(locked.end)
                 width = Dimension.fillToConstraints
                 height = Dimension.preferredWrapContent
            }), color = blackCoffee, fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = tajawal, textAlign = TextAlign.Justify, lineHeight = 18.sp
            )

            // sortedBy with a Boolean key is stable and orders false before true, so the user's
            // city moves to the front while other governorates keep getCodes order. distinct runs
            // after sorting, e.g. [A, B, A, C] with user city B becomes [B, A, A, C], then [B, A,
            // C].
            val governorats = getCodes(Disp.valueOf("Disc_" + code.id % 1000)).map { it.faculte .governorat  }.sortedBy { it != userCity }.distinct()
            // Stays 0 when no entry matches, and is then raised to 2 by the check below.
            var position = 0
            governorats.forEachIndexed { index, governorat -> // position of the code's governorate in the sorted list
                if (governorat == code.faculte .governorat  ){
                    position = index
                }
            }

            if (position<2){ // if the position of the code governorate is still 0 or 1 set it so it shows the first two and the current
                position = 2
            }

            // governorats[0] is the user's city whenever any code of the specialty is located
            // there; otherwise it is the first governorate getCodes yields. Indexing [0] requires
            // getCodes to return at least one code. The code's own governorate and faculty are
            // named as the farther choice.
            val advice = buildAnnotatedString {
                withStyle(SpanStyle(color = imperialRed, fontWeight = FontWeight.Bold)) {
                    append("ما تنجمش ")
                }
                append("تستنفع بالـ7%. ")
                append("و\ufefbية ")
                withStyle(SpanStyle(color = googleMapsGreen)) {
                    append(governorats[0].ar + " ")
                }
                append("أقربلك من و\ufefbية  ")
                withStyle(SpanStyle(color = imperialRed)) {
                    append(code.faculte.governorat.ar+ " ")
                }
                append("اللي فيها ")
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(code.faculte .ar + ". ")
                }
            }


           // Second bullet, tied to the top of the advice text (disciplineLogo) rather than to the
           // first sentence.
           Image(
                painter = painterResource(id = R.drawable.icon_play),
                contentDescription = null,
                modifier = Modifier
                    .size(mapsIcon.dp)
                    .rotate(180f)
                    .constrainAs(
                        adviceHeader,
                        {
                            top.linkTo(disciplineLogo.top)
                            end.linkTo(parent.end)
                        }
                    ),
                colorFilter = ColorFilter.tint(amberDark)
            )
            // Placed 5.dp under the first sentence and stretched between the map image and the
            // second bullet, the same way as profileBody.
            Text(
                text = advice,
                modifier = Modifier.constrainAs(disciplineLogo, {
                    top.linkTo(profileBody.bottom, 5.dp)
                    start.linkTo(locked.end)
                    width = Dimension.fillToConstraints
                    height = Dimension.preferredWrapContent
                    end.linkTo(adviceHeader.start)
                }),
                color = blackCoffee,
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                textAlign = TextAlign.Justify,
                lineHeight = 18.sp
            )


            // getMapInTunisia_Id supplies a drawable id for the code's governorate. The 100.dp
            // image is faded to 35% alpha and vertically centred on the advice by linking both its
            // top and bottom to it. It also serves as the start anchor for both sentences.
            Image(
                painter = painterResource(getMapInTunisia_Id(code.faculte.governorat)),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 0.dp)
                    .width(100.dp)
                    .constrainAs(locked, {
                        start.linkTo(parent.start)
                        top.linkTo(disciplineLogo.top)
                        bottom.linkTo(disciplineLogo.bottom)
                    }),
                alpha = 0.35f,
                colorFilter = ColorFilter.tint(marine)
            )



            // Heading row placed 2.dp under the advice and aligned to the parent's end, with the
            // bar chart icon turned 90 degrees.
            Row(
                modifier = Modifier.constrainAs(profileIcon, {
                    top.linkTo(disciplineLogo.bottom, 2.dp)
                    end.linkTo(parent.end)
                }),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    imageVector = Icons.Default.BarChart,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 2.dp)
                        .size(16.dp)
                        .rotate(90f),
                    colorFilter = ColorFilter.tint(marine)
                )

                Text(
                    text = "ترتيب بعض الو\ufefbيات اللي فيهم التخصص :",
                    color = marine,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = tajawal,
                    lineHeight = 18.sp
                )

            }


            // Stacks one p7GovItem_forNotBest entry per shown governorate, end-aligned under the
            // heading.
            Column(
                modifier = Modifier.constrainAs(logo, {
                    end.linkTo(parent.end)
                    top.linkTo(profileIcon.bottom)
                }),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // governorates up to the code's one, plus one more unless the specialty has exactly two codes
                governorats.let { governoratsLimited ->
                    var it = governoratsLimited.subList(0, minOf(position +
                    if (getCodes(Disp.valueOf("Disc_" + code.id % 1000)).size!=2) {
                        1
                    }else{
                        0
                    }, governoratsLimited.size)

                    )
                  // Each entry receives its index and the size of the full list, not the shortened
                  // one, plus the user's city and the code's governorate.
                  it.forEachIndexed { index, governorat ->
                        p7GovItem_forNotBest(index, governoratsLimited.size , governorat,userCity,code.faculte.governorat)
                    }

                }


            }

            // Footnote 10.dp under the ranking naming the user's governorate as the distance
            // reference; the optional box below is anchored to it.
            Text(text = "*  و\ufefbية ${userCity.ar} هي المرجع في احتساب المسافة.",
                modifier = Modifier.constrainAs(alertBody, {
                    top.linkTo(logo.bottom, 10.dp)
                    end.linkTo(parent.end)
                }),
                color = marine,
                fontSize = 8.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = tajawal,
                lineHeight = 10.sp
            )
            // other codes of the same specialty in the closest governorate
            val listofThisGovernoratMaxCodes = mutableListOf<Code>()
            // Keeps codes of the same specialty located in governorats[0] and excludes this code
            // by reference identity (!==), so only this exact object is skipped. The infix `and`
            // evaluates both sides.
            getCodes(Disp.valueOf("Disc_" + code.id % 1000)).forEach {
                if (( it.faculte.governorat == governorats.get(0))and (it !== code)){
                    listofThisGovernoratMaxCodes.add(it)
                }
            }

            // The amber box and its alertIcon ref are composed only when at least one such code
            // exists; otherwise the card ends at the footnote.
            if (listofThisGovernoratMaxCodes.size>0){

                // Nested full-width ConstraintLayout placed 5.dp under the footnote, with its own
                // two references independent of the outer ones.
                ConstraintLayout(
                    Modifier.fillMaxWidth().wrapContentHeight().background(amberDark).padding(bottom = 5.dp).constrainAs(  alertIcon, {
                       top.linkTo(alertBody.bottom, 5.dp)

                        end.linkTo(parent.end)
                    }   )
                ) {
                    val (globalBody,divider ) = createRefs()
                    Column(
                        modifier = Modifier.constrainAs(globalBody, {
                            top.linkTo(parent.top, 5.dp)
                            end.linkTo(parent.end)
                        }).padding(horizontal = 10.dp, vertical = 0.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // One line per collected code showing only its faculty name, in getCodes
                        // order.
                        listofThisGovernoratMaxCodes.forEach { codeItem ->
                            Text(
                                text = "${codeItem.faculte.ar} ",
                                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp, vertical = 5.dp),
                                color = marine,
                                fontSize = 11.sp,
                                fontWeight = FontWeight.Normal,
                                fontFamily = tajawal,
                                textAlign = TextAlign.Justify,
                                lineHeight = 11.sp
                            )
                        }
                    }
                    // A 6.dp blue divider spans the box width, 5.dp under the list and 5.dp above
                    // the box's bottom edge.
                    androidx.compose.material.Divider(modifier = Modifier.constrainAs(divider, {
                        top.linkTo(globalBody.bottom, 5.dp)
                        bottom.linkTo(parent.bottom, 5.dp)

                        end.linkTo(parent.end)
                        start.linkTo(parent.start)
                    }),
                        color = bestBlue,
                        thickness = 6.dp
                    )


                }
            }

        }
}
