/*
 * Maps a gender to a drawable; Male gets the male icon, and any other value gets the female icon.
 */
package tn.tnbac.bluePrint.forUser

import tn.tnbac.R

	fun Genre.Logo(): Int {
		return if (this==Genre.Male) R.drawable.icon_male else R.drawable.icon_female
	}

@JvmName("logoOf") fun Logo(genre: Genre) = genre.Logo()
