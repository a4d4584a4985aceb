/*
 * Lazily produces an object for the account selector fragment, chosen by id. Id 0 builds a
 * LoadingUtil from the child fragment manager and the item count, and any other id returns
 * FragmentUtils.from for the fragment.
 */
package signup

import com.zalnerix.login.fragment.AccountSelectorFragment
import fragmentutil.FragmentUtils
import app.ui3.LoadingUtil

internal class AccountSelectorLambda(private val fragment: AccountSelectorFragment, private val id : Int) : Function0<Any> {
    override fun invoke(): Any {
        when (id) {
            0 -> {
                val fragmentManager = fragment.childFragmentManager
                // The count is read from the view model at call time, so it reflects the current
                // items.
                val count = fragment.getViewModel().data.items.count()
                return LoadingUtil(fragmentManager, count)
            }

            else -> {
                    return  FragmentUtils.from(fragment)
                }
        }
    }
}
