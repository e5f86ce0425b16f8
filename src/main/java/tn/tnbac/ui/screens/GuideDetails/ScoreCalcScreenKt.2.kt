/*
 * Shows why a programme earns the 7% geographic bonus and what that bonus does to the user's
 * score. It computes the score from the programme's formula for the user's section and adds 7%. It
 * then lays out the explanation, the bonused score, a map of the faculty's governorate, up to
 * three governorates offering the programme and, when there are any, the other faculties in the
 * first of those governorates. Every element sits in one ConstraintLayout, chained mostly top to
 * bottom, so moving one reference shifts everything linked below it. The programme is looked up
 * each time by the same "Disc_" key, and fiche supplies the governorate and section.
 */
package tn.tnbac.ui.screens.GuideDetails

import tn.tnbac.bluePrint.tools.format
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
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BarChart
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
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
import androidx.navigation.NavHostController
import tn.tnbac.R
import tn.tnbac.bluePrint.forUser.Fiche
import tn.tnbac.bluePrint.fromBook.Code
import tn.tnbac.bluePrint.fromBook.Disp
import tn.tnbac.bluePrint.fromBook.Governorat
import tn.tnbac.bluePrint.fromBook.calculer
import tn.tnbac.bluePrint.fromBook.getMapInTunisia_Id
import tn.tnbac.bluePrint.tools.getCodes
import tn.tnbac.ui.theme.amberDark
import tn.tnbac.ui.theme.blackCoffee
import tn.tnbac.ui.theme.googleMapsGreen
import tn.tnbac.ui.theme.marine
import tn.tnbac.ui.theme.tajawal

// Explains the 7% geographic bonus for this programme and lists the nearest governorates offering it.
@Composable
fun yesP7Item(code: Code, fiche: Fiche, navController: NavHostController)
{
    val userCity = fiche.governorat
    // The key uses the last three digits of the code id: 12345 gives "Disc_345". formules is
    // indexed by the user's section, so a section with no formula yields null.
    val formule = Disp.valueOf("Disc_${code.id % 1000}").formules[fiche.section]
    // With no formula for the section, the score falls back to 0.0 and the card shows the bonused
    // value of zero.
    val calculer = if (formule != null) formule.calculer(fiche) else 0.0
    // Adds 7% of the base score: a base of 150.0 becomes 150.0 + 10.5 = 160.5.
    val score = calculer + 7 * calculer / 100
    ConstraintLayout(Modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = 100.dp).padding(0.dp)) {
        val (text1, icon1, text2, icon2, text3,
            text4, carte, iconRls, coloredRegs, divider, textFinal) =
            createRefs()
        // The score card's end is anchored here, so the card sits in the start half while its
        // label sits at the parent's start.
        val guideline = createGuidelineFromStart(0.5f) // 50% of the width

        Image(
            painter = painterResource(R.drawable.icon_play), contentDescription = null,
            modifier = Modifier.size(10.dp).rotate(180f).constrainAs(icon1) {
                start.linkTo(parent.start, 0.dp)
                top.linkTo(text1.top, 4.dp)
            },
            colorFilter = ColorFilter.tint(amberDark))
        Text(
            color = blackCoffee, modifier =
            Modifier
                .constrainAs(text1) {
                    start.linkTo(icon1.end, 5.dp)
                    // Ending at the map's start keeps the wrapped text from running under the map
                    // image.
                    end.linkTo(carte.start, 8.dp)
                    top.linkTo(parent.top, 0.dp)
                }
            ,
            lineHeight = 18.sp,

            fontSize = 12.sp, fontWeight = FontWeight.Normal, fontFamily = tajawal, text =
            buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    this.append("${Disp.valueOf("Disc_${code.id % 1000}").ar}, ")
                }
                append("شعبة ")
                withStyle(style = SpanStyle(color = googleMapsGreen)) {
                    append("تتمتع ")
                }
                append(" بالتنفيل الجغرافي.")
            }, textAlign = TextAlign.Justify
        )

        Image(
            painter = painterResource(R.drawable.icon_play), contentDescription = null,
            modifier = Modifier.size(10.dp).rotate(180f).constrainAs(icon2) {
                start.linkTo(parent.start, 0.dp)
                top.linkTo(text2.top, 4.dp)
            },
            colorFilter = ColorFilter.tint(amberDark))
        Text(
            modifier =
            Modifier
                .constrainAs(text2) {
                    start.linkTo(icon2.end, 5.dp)
                    end.linkTo(carte.start, 8.dp)
                    // The second paragraph stacks 4dp under the first, and the map below spans
                    // both.
                    top.linkTo(text1.bottom, 4.dp)
                }
            ,
            color = blackCoffee, text = buildAnnotatedString {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    this.append("${code.faculte.ar}, ")
                }
                append("مؤسسة موجودة في ")
                // When the faculty is in the user's own governorate, only that governorate is
                // named. Otherwise the faculty's governorate is named as the nearest one and the
                // user's follows in parentheses.
                if (userCity == code.faculte.governorat) {
                    append("نفس و\ufefbيتك ")
                    append("(")
                    withStyle(SpanStyle(color = marine)) {
                        this.append(userCity.ar.toString())
                    }
                    append(").")
                } else {
                    append("الو\ufefbية ")
                    append("(")
                    withStyle(SpanStyle(color = marine)) {
                        this.append(code.faculte.governorat.ar.toString())
                    }
                    append(") الأقرب ليك (")

                    withStyle(SpanStyle(color = marine)) {
                        this.append(userCity.ar.toString())
                    }
                    append(")")
                    append(" اللي فيها الشعبة هاذي.")
                }
            },
            lineHeight = 18.sp,
            textAlign = TextAlign.Justify,

            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal
        )

        Card(modifier = Modifier
            .wrapContentSize()
            .constrainAs(text3) {
                end.linkTo(guideline, 5.dp)
                top.linkTo(text2.bottom, 2.dp)
            },
            shape = RoundedCornerShape(5.dp), backgroundColor = Color.White, elevation = 2.dp, content =
            {

                scoreValue(score)
            }

        )
        Text("بالــ 7% :",
            modifier =
            Modifier
                .constrainAs(text4)
                {
                    // Linking both top and bottom to the card centres the 7% label vertically
                    // against the score.
                    start.linkTo(parent.start, 0.dp)
                    top.linkTo(text3.top, 0.dp)
                    bottom.linkTo(text3.bottom, 0.dp)

                }
            ,
            color = marine,
            fontSize = 12.sp,
            fontFamily = tajawal,
            fontWeight = FontWeight.Bold,
        )

        Image(
            modifier = Modifier
                .padding(end = 0.dp)
                .width(100.dp)
                .constrainAs(carte)
                {
                    // The map spans from the top of the first paragraph to the bottom of the
                    // second. The drawable comes from getMapInTunisia_Id for the faculty's
                    // governorate and is faded to 35% alpha and tinted.
                    end.linkTo(parent.end, 8.dp)
                    top.linkTo(text1.top, 0.dp)
                    bottom.linkTo(text2.bottom, 0.dp)
                }
            , painter =
            painterResource(getMapInTunisia_Id(code.faculte.governorat)), contentDescription = null,
            alpha = 0.35f,
            colorFilter = ColorFilter.tint(marine)
        )

        Row(modifier = Modifier.constrainAs(iconRls) {
            top.linkTo(text3.bottom, 4.dp)
            start.linkTo(parent.start, 0.dp)
        }, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically)
        {
            // The BarChart icon is rotated 90 degrees so its bars run sideways, in front of the
            // heading.
            Image(
                colorFilter = ColorFilter.tint(marine)
                , modifier = Modifier.padding(end = 2.dp).size(16.dp).rotate(90f), imageVector = Icons.Default.BarChart, contentDescription = null
            )
            Text(
                color = marine, fontWeight = FontWeight.Bold, fontSize = 12.sp, modifier = Modifier, fontFamily = tajawal,
                text = "أقرب 3 الو\ufefbيات اللي فيهم التخصص :"

            )
        }
        // Gathers the faculty governorate of every code offering this programme, duplicates
        // included.
        var plasList = ArrayList<Governorat>()
        // The loop variable shadows the parameter code. The getCodes argument still reads the
        // parameter, but inside the body code is each listed entry.
        for (code in getCodes(Disp.valueOf("Disc_${code.id % 1000}"))) {
            plasList.add(code.faculte.governorat)
        }
        // Governorates closest to the user's own come first
        val sortedList : MutableList<Governorat> = plasList.sortedBy { it != userCity }.distinct().toMutableList()
        // The list shown here comes from sorting on a Boolean key. false, meaning the user's own
        // governorate, sorts first, and the stable sort keeps every other governorate in getCodes
        // order. distinct then keeps only the first occurrence. For example, [Sfax, Tunis, Sfax,
        // Sousse] with user Tunis gives [Tunis, Sfax, Sousse].
        Column(
            modifier =
            Modifier.constrainAs(coloredRegs) {
                top.linkTo(iconRls.bottom, 4.dp)
                start.linkTo(parent.start, 0.dp)
            }
        ) {var i = 0
            (if (sortedList.size - 1 >= 3) {
                sortedList.subList(0, 3) }
            else {
                sortedList.subList(0, sortedList.size) }).forEach {
                // i counts 0 to 2 over the shown entries, while the size passed is the full
                // distinct count, which can be larger than the number shown.
                p7GovItem_forYes(i, sortedList.size, it, userCity)

                i++
            }
        }

        Text(
            modifier =
            Modifier.padding(bottom = 8.dp).constrainAs(textFinal) {
                // The footnote sits under the governorate column and names the user's governorate
                // as the reference point for the distances.
                top.linkTo(coloredRegs.bottom, 8.dp)
                start.linkTo(parent.start, 8.dp)
                end.linkTo(parent.end, 8.dp)
            },
            lineHeight = 10.sp,

            color = marine,
            text = "*  و\ufefbية ${userCity.ar} هي المرجع في احتساب المسافة.",
            fontSize = 8.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = tajawal
        )
        // Collects the other codes of the same programme whose faculty is in the first listed
        // governorate. That is the user's own governorate when it offers the programme; otherwise
        // it is the first one in getCodes order.
        val compteList = mutableListOf<Code>()
        getCodes(Disp.valueOf("Disc_${code.id % 1000}")).forEach {
            // !== compares identity, so only this exact Code instance is excluded. An equal but
            // separate instance would still be listed.
            if (it.faculte.governorat == sortedList[0] && code !== it) {
                compteList.add(it)
            }
        }
        val disp = Disp.Disc_101
        val size = compteList.size
        // The amber block is added only when at least one other faculty was found, and it attaches
        // under the footnote through the divider reference.
        if (size > 0) {
            ConstraintLayout(
                modifier =
                Modifier.fillMaxWidth().wrapContentHeight().background(amberDark).padding(bottom = 5.dp).constrainAs(divider) {
                    top.linkTo(textFinal.bottom, 0.dp)
                    start.linkTo(parent.start, 0.dp)
                    end.linkTo(parent.end, 0.dp)
                }
            ) {
                val (header, items) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(header) {
                        top.linkTo(parent.top, 4.dp)
                        start.linkTo(parent.start, 8.dp)
                        end.linkTo(parent.end, 8.dp)
                    },
                    fontSize = 8.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = tajawal,
                    lineHeight = 10.sp,
                    color = blackCoffee,
                    textAlign = TextAlign.Center,
                    text = "* أما في (${sortedList[0].ar})، فيه عدة مؤسسات تحتوي على هذه الشعبة. وهم:"
                )
                Column(
                    modifier = Modifier.constrainAs(items) {
                        top.linkTo(header.bottom, 4.dp)
                        start.linkTo(parent.start, 8.dp)
                    }
                ) {
                    // Prints one small line per faculty name, in the order the codes were
                    // collected.
                    compteList.forEach { elt ->
                        Text(
                            text = elt.faculte.ar.toString(),
                            fontSize = 8.sp,
                            fontFamily = tajawal,
                            color = blackCoffee
                        )
                    }
                }
            }
        }
    }
}

// The score in the white card beside the 7% label.
@Composable
private fun scoreValue(score: Double) =
    Text(format(score), Modifier.padding(horizontal = 8.dp, vertical = 2.dp), color = marine,
        fontSize = 14.sp, fontWeight = FontWeight.Bold, fontFamily = tajawal)
