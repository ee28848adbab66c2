/*
 * Builds one of several unrelated values from a single untyped target, chosen by an integer tag
 * and casting the target to the type that tag expects. invoke handles most tags itself and passes
 * tags 1, 5 and 8 to resolveList and tags 9 to 12 to privacyPolicyArguments, and each of these
 * switches on the same tag again. A target of the wrong type for its tag fails with a
 * ClassCastException at the cast.
 */
package app.dispatch

import android.os.Bundle
import app.pagination.WalletPagingSource
import components.Components
import errors.ErrorCode
import errors.ErrorFactory
import holders.TypeHolder
import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.E_2
import l7.h_2
import m7.A_2
import m7.p_2
import model.ModelContext
import resolution.ResolverContext
import security.CertificateSource
import signals.SignalSource
import tech.jalviro.app.R
import tech.jalviro.app.auth.presentation.fragment.login.LoginFragment
import tech.jalviro.app.auth.presentation.fragment.login_id.LoginIdFragment
import tech.jalviro.app.auth.presentation.fragment.otp_validate.OtpValidateFragment
import tech.jalviro.app.dashboard.presentation.fragment.settings.SettingsFragment
import tech.jalviro.app.dashboard.presentation.fragment.wallet.vm.WalletFragmentViewModel
import tech.jalviro.app.datamodel.local.model.web_view.WebViewModel
import types.CachedValue
import types.ProducerHolder
import types.TypeArgument
import types.TypeSupplier

/**
 * Shared lambda whose [tag] selects the value that [invoke] produces from [target].
 */
class SwitchLambda(val tag: Int, val target: Any?) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Any tag not listed, including 6 and anything above 12, falls to the else branch and needs a
     * WalletFragmentViewModel target.
     */
    override fun invoke(): Any? {
        when (tag) {
            0 -> {
                val holder = target as ScopeHolder
                // With no dynamic scope, the result is null rather than a combination of the
                // static scope and the index names.
                val dynamicScope = holder.dynamicScope ?: return null
                return A_2.c0(A_2.c0(holder.staticScope, holder.scopeIndex.byName.keys), dynamicScope)
            }
            1 -> return resolveList()
            2 -> return CachedValue((target as ProducerHolder).produce())
            3 -> return com.bumptech.glide.f_2.b0((target as TypeSupplier).source as SignalSource)
            4 -> return ErrorFactory.create(ErrorCode.CANNOT_COMPUTE_ERASED_BOUND, (target as TypeArgument).toString())
            5 -> return resolveList()
            7 -> return target
            8 -> return resolveList()
            9, 10, 11, 12 -> return privacyPolicyArguments()
            else -> return WalletPagingSource((target as WalletFragmentViewModel).repository)
        }
    }

    /**
     * Tags 9 to 11 give a fixed title and a terms route. Any other tag reaching here takes the
     * SettingsFragment path. The URL is baseUrl with privacy-policy appended and no separator
     * added.
     */
    fun privacyPolicyArguments(): Bundle {
        val baseUrl: String

        if (tag == 9) {
            baseUrl = (target as LoginFragment).baseUrl
            return E_2.b(
                h_2("title", "Terms and Privacy Policy"),
                h_2("data", WebViewModel(baseUrl + "privacy-policy")),
                h_2("route", "terms")
            )
        }

        if (tag == 10) {
            baseUrl = (target as LoginIdFragment).baseUrl
            return E_2.b(
                h_2("title", "Terms and Privacy Policy"),
                h_2("data", WebViewModel(baseUrl + "privacy-policy")),
                h_2("route", "terms")
            )
        }

        if (tag == 11) {
            baseUrl = (target as OtpValidateFragment).baseUrl
            return E_2.b(
                h_2("title", "Terms and Privacy Policy"),
                h_2("data", WebViewModel(baseUrl + "privacy-policy")),
                h_2("route", "terms")
            )
        }

        // Unlike the login screens, this path takes a localized title and includes no route entry.
        val obj = target as SettingsFragment
        val string = obj.getString(R.string.terms_and_privacy_policy)

        baseUrl = obj.baseUrl

        return E_2.b(
            h_2("title", string),
            h_2("data", WebViewModel(baseUrl + "privacy-policy"))
        )
    }

    /**
     * Returns null for tag 5 when the holder has no supplier. The else branch serves tag 8 from
     * invoke.
     */
    fun resolveList(): List<*>? {
        when (tag) {
            1 -> {
                val result = target as TaskResult
                val modelContext: ModelContext = result.model
                val resolver = (modelContext.source as Components).resolver
                val context = modelContext.context as ResolverContext
                return p_2.N0(resolver.resolve(result.request, context))
            }
            5 -> return (target as TypeHolder).supplier?.invoke() as List<*>?
            else -> {
                // A missing holder throws a NullPointerException. Any loaded element that is not
                // an X509Certificate throws a ClassCastException.
                val holder = (target as CertificateSource).holder!!
                return (holder.load() as Iterable<*>).map { it as X509Certificate }
            }
        }
    }
}
