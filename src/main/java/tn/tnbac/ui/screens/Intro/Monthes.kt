package tn.tnbac.ui.screens.Intro

/**
 * The twelve month names in Arabic, January first: a month value m (1 to 12) is monthesList[m - 1].
 */
val monthesList = listOf(
    "جانفي", "فيفري", "مارس", "أفريل", "ماي", "جوان",
    "جويلية", "أوت", "سبتمبر", "أكتوبر", "نوفمبر", "ديسمبر"
)
