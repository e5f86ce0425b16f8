/*
 * Function object that returns 50 whatever integer it receives, the same result as
 * FirstFiftyLambda.
 */
package tn.tnbac.ui.screens.GuideDetails

class SecondFiftyLambda:(Int) -> Int
{
    override fun invoke(value: Int): Int
    {
        return 50
    }
}
