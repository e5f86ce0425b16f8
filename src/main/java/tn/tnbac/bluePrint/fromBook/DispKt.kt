@file:JvmName("DispKt")

package tn.tnbac.bluePrint.fromBook

import tn.tnbac.bluePrint.fromBook.Disp.*

var allDisps: List<Disp> = listOf(
    Disc_101, Disc_102, Disc_103, Disc_104, Disc_105, Disc_106, Disc_107, Disc_108, Disc_119, Disc_147,
    Disc_190, Disc_191, Disc_192, Disc_193, Disc_194, Disc_195,
    Disc_118, Disc_120, Disc_121, Disc_122, Disc_123, Disc_124, Disc_138, Disc_139,
    Disc_158, Disc_159, Disc_160, Disc_161, Disc_162, Disc_164, Disc_167,
    Disc_260, Disc_355, Disc_362, Disc_363, Disc_470, Disc_473, Disc_477, Disc_548, Disc_611, Disc_612,
    Disc_440, Disc_443, Disc_450, Disc_452, Disc_453,
    Disc_200, Disc_201, Disc_202, Disc_207, Disc_208, Disc_209, Disc_246, Disc_247, Disc_265, Disc_622,
    Disc_301, Disc_346, Disc_312, Disc_318, Disc_347, Disc_377, Disc_391, Disc_394, Disc_396,
    Disc_168, Disc_311, Disc_360, Disc_501, Disc_502, Disc_503, Disc_504, Disc_505, Disc_507, Disc_509,
    Disc_510, Disc_512, Disc_513, Disc_514, Disc_523, Disc_524, Disc_550, Disc_551, Disc_566, Disc_568,
    Disc_570, Disc_571, Disc_572, Disc_573, Disc_574, Disc_576, Disc_577, Disc_580, Disc_597, Disc_603,
    Disc_604, Disc_629, Disc_671, Disc_672, Disc_673,
    Disc_203, Disc_244, Disc_322, Disc_422,
    Disc_515, Disc_516, Disc_517, Disc_518, Disc_519, Disc_520, Disc_521, Disc_522, Disc_525, Disc_526,
    Disc_532, Disc_832,
    Disc_545, Disc_547,
    Disc_700, Disc_701, Disc_702, Disc_739, Disc_740, Disc_741, Disc_742, Disc_743, Disc_744, Disc_745,
    Disc_746, Disc_747, Disc_748, Disc_749, Disc_750, Disc_752, Disc_753, Disc_754, Disc_759, Disc_760,
    Disc_797, Disc_799,
    Disc_546, Disc_840, Disc_841,
    Disc_844, Disc_846
)
