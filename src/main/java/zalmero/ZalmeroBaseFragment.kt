/*
 * Wires Hilt into the add-soak-pit form by hand. Either onAttach wraps the host context once,
 * builds the fragment component when it is first needed and injects once; getContext and the
 * layout inflater then hand out the wrapped context, and view models come from Hilt's factory.
 */
package zalmero

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.di2.FragmentComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.add_soak_pit.AddZalmeRoDataFragment

/**
 * Hilt base of the add-soak-pit form: the form's binding while its view lives, the permission
 * launcher, and the injected permission flags ("permission_pref").
 */
abstract class ZalmeroBaseFragment<ViewBinding : ViewDataBinding> : Fragment(), GeneratedComponentManager<Any> {

    /**
     * The subclass sets this when it inflates its view; it is null before that and after
     * onDestroyView.
     */
    @Suppress("PropertyName")
    var _binding: ViewBinding? = null

    /** Only between onCreateView and onDestroyView. */
    val binding: ViewBinding
        get() = _binding!!

    /**
     * Registered in a field initializer, so it runs at construction, before the fragment is
     * created, as registerForActivityResult requires.
     */
    val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { onPermissionsResult(it) }

    abstract fun onActivityResult(activityResult: ActivityResult)

    abstract fun onSettingsResult(activityResult: ActivityResult)

    abstract fun onPermissionsResult(permissions: Map<String, Boolean>)

    /**
     * Drops the binding together with the view; from then on the binding getter throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private var componentContext: ContextWrapper? = null
    private var contextFixDisabled = false
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentLock = Any()
    private var injected = false

    @Deprecated("Deprecated in Java")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Fails when the fragment is attached again to an activity other than the one its
        // component context belongs to.
        Preconditions.checkState(
            wrapper == null || FragmentComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // Fragment.onAttach(Context) also calls this overload, so inject runs twice per attach;
        // the injected flag makes the second call return at once.
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    private fun initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // With the fix enabled, a detached fragment reports no context; with it disabled, the
        // wrapper from an earlier attach is still returned.
        if (super.getContext() == null && !contextFixDisabled) return null
        initializeComponentContext()
        return componentContext
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    override fun generatedComponent(): Any {
        // Double-checked locking on a volatile field, so only one component manager is made even
        // when several threads ask at once.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) componentManager = FragmentComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun inject() {
        if (injected) return
        injected = true
        // Assumes the concrete fragment is AddZalmeRoDataFragment. The preferences come from the
        // app component's session provider.
        val component = generatedComponent() as FragmentComponent
        (this as AddZalmeRoDataFragment).permissionSharedPreferences =
            component.appComponent.sessionPreferencesProvider.get() as SharedPreferences
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
}
