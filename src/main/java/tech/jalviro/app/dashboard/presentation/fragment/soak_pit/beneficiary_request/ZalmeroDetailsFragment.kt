/*
 * Details screen for one record taken from navigation arguments. onViewCreated reads the arguments
 * first, fills the labels, status chip and photo from the model, launches a collector on the view
 * lifecycle, then attaches click listeners. The photo and both buttons share one listener type,
 * told apart by the integer passed in. The action row is hidden unless the forVerification
 * argument is true.
 */
package tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.databinding2.ProductDetailBaseBinding
import app.zalmero.details.HiltBindingFragment
import app.zalmero.details.ZalmeroClickListener
import app.zalmero.details.ZalmeroDetailsFragmentArgs
import app.zalmero.details.ZalmeroDetailsLifecycleCollector
import avatar.AvatarGenerator
import com.bumptech.glide.Glide
import dialogs.BaseDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.soak_pit.beneficiary_request.vm.BeneficiaryRequestFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.get_zalmero.ZalmeroModel
import util.view.hide

@AndroidEntryPoint
class ZalmeroDetailsFragment : HiltBindingFragment<ProductDetailBaseBinding>() {

    val viewModel: BeneficiaryRequestFragmentViewModel by viewModels()
    /**
     * Stays false until onViewCreated copies forVerification into it; false hides the action
     * views.
     */
    private var showActions: Boolean = false

    lateinit var zalmeroModel: ZalmeroModel
    @JvmField
    var progressDialog: BaseDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View =
        ProductDetailBaseBinding.inflate(inflater, container, false).apply {
            binding = this
            // Ties data-bound expressions to the view lifecycle rather than the fragment's.
            lifecycleOwner = viewLifecycleOwner
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both arguments are read here, before any binding code uses zalmeroModel. Reading the
        // lateinit property before this point throws.
        zalmeroModel = navArgs<ZalmeroDetailsFragmentArgs>().value.zalmeroMoldel
        showActions = navArgs<ZalmeroDetailsFragmentArgs>().value.forVerification

        binding!!.apply {
            // created is nullable, and a Kotlin string template renders a null value as the text
            // null.
            priceView.text = "Date: ${zalmeroModel.created?.formatted}"
            labelView.text = "Name : ${zalmeroModel.beneficiary_name}"
            valueView.text = "Phone : ${zalmeroModel.phone}"
            titleView.text = "Address : ${zalmeroModel.block}, ${zalmeroModel.district}"
            subtitleView.text = "ASHA : ${zalmeroModel.created_by}"
            extraView.text = "Scheme : ${zalmeroModel.scheme_name}"
            footerView.apply {
                // Capitalises only the first letter, so pending becomes Pending; a null status
                // gives empty text.
                text = zalmeroModel.status?.replaceFirstChar { it.uppercase() } ?: ""
                // statusBg and textColor are colour resource ids resolved through the context;
                // tinting keeps the view's background shape.
                backgroundTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(requireContext(), zalmeroModel.statusBg))
                setTextColor(
                    ContextCompat.getColor(requireContext(), zalmeroModel.textColor)

                )
            }
            // The generated avatar is shown while the photo loads.
            Glide.with(requireContext()).load(zalmeroModel.photo_url)
                .placeholder(
                    AvatarGenerator.createAvatar(
                        requireContext(),
                        getString(R.string.staticNoDataFoundError)

                    )
                ).into(imageView)
            imageView.setOnClickListener(ZalmeroClickListener(this@ZalmeroDetailsFragment, 2))


            // Runs in the view lifecycle scope, so it is cancelled in onDestroyView and started
            // again when the view is recreated.
            viewLifecycleOwner.lifecycleScope.launch {

                ZalmeroDetailsLifecycleCollector(this@ZalmeroDetailsFragment)
            }

            // When true, these views keep whatever visibility the layout gives them.
            if (!showActions) {
                textView1.hide()
                buttonLayout.hide()
            }
            secondaryButton.setOnClickListener(
                ZalmeroClickListener(this@ZalmeroDetailsFragment, 0)
            )

            primaryButton.setOnClickListener(
                ZalmeroClickListener(this@ZalmeroDetailsFragment, 1)
            )
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0;
    }
}
