package app.base

import fragment.base.BaseBindingFragment

/**
 * A page of the ASHA-worker requests list (TabPagerAdapter builds these): a binding fragment whose
 * binding is the page's list host.
 */
abstract class BaseFragment<ViewBinding> : BaseBindingFragment<ViewBinding>()
