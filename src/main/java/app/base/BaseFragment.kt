package app.base

import fragment.base.HiltBindingFragment

/**
 * A page of the ASHA-worker requests list (TabPagerAdapter builds these): a Hilt binding fragment
 * whose binding is the page's list host.
 */
abstract class BaseFragment<ViewBinding> : HiltBindingFragment<ViewBinding>()
