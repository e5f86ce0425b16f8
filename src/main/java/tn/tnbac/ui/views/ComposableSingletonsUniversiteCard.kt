/*
 * Holds ten shared composable lambdas, each built once with composableLambdaInstance from a key
 * number, a false tracked flag and the INSTANCE of a matching sibling class. The first six take a
 * LazyItemScope receiver, so they can serve as lazy-list item content. The last four take only the
 * Composer and an Int, as plain content slots do. Each getter only returns the current value of
 * its field, so callers may read the field directly or through the getter.
 */
package tn.tnbac.ui.views

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

/**
 * A Kotlin object sets up every field once, when it is first used, so all callers share the same
 * lambda instances instead of building new ones on each recomposition.
 */
object `ComposableSingletons$UniversiteCardKt` {
    @JvmField
    var lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-433231100, false, `ComposableSingletons$UniversiteCardKt$1`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmField
    var lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-642407856, false, `ComposableSingletons$UniversiteCardKt$3`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmField
    var lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-309134447, false, `ComposableSingletons$UniversiteCardKt$4`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmField
    var lambda_4: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(24138962, false, `ComposableSingletons$UniversiteCardKt$5`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmField
    var lambda_5: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(357412371, false, `ComposableSingletons$UniversiteCardKt$6`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmField
    var lambda_6: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(690685780, false, `ComposableSingletons$UniversiteCardKt$7`.INSTANCE) as Function3<LazyItemScope, Composer, Int, Unit>
    @JvmField
    var lambda_7: Function2<Composer, Int, Unit> = composableLambdaInstance(-33134308, false, `ComposableSingletons$UniversiteCardKt$8`.INSTANCE) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_8: Function2<Composer, Int, Unit> = composableLambdaInstance(470809505, false, `ComposableSingletons$UniversiteCardKt$9`.INSTANCE) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_9: Function2<Composer, Int, Unit> = composableLambdaInstance(-1155307894, false, `ComposableSingletons$UniversiteCardKt$10`.INSTANCE) as Function2<Composer, Int, Unit>
    @JvmField
    var lambda_10: Function2<Composer, Int, Unit> = composableLambdaInstance(-1201907494, false, `ComposableSingletons$UniversiteCardKt$2`.INSTANCE) as Function2<Composer, Int, Unit>

    /**
     * The fields are vars, so if one is reassigned, its getter returns the new value and not the
     * instance built at load time.
     */
    fun `getLambda_1$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return lambda_1
    }

    fun `getLambda_2$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return lambda_2
    }

    fun `getLambda_3$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return lambda_3
    }

    fun `getLambda_4$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return lambda_4
    }

    fun `getLambda_5$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return lambda_5
    }

    fun `getLambda_6$app_release`(): Function3<LazyItemScope, Composer, Int, Unit> {
        return lambda_6
    }

    fun `getLambda_7$app_release`(): Function2<Composer, Int, Unit> {
        return lambda_7
    }

    fun `getLambda_8$app_release`(): Function2<Composer, Int, Unit> {
        return lambda_8
    }

    fun `getLambda_9$app_release`(): Function2<Composer, Int, Unit> {
        return lambda_9
    }

    fun `getLambda_10$app_release`(): Function2<Composer, Int, Unit> {
        return lambda_10
    }
}
