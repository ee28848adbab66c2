/*
 * Shows one ASHA record taken from the navigation arguments, listing each entry of its details as
 * a key/value row above two decision buttons. Records that are already verified, or whose source
 * name contains "rejected", get no buttons and no prompt text. Once the view exists, the view
 * model's collector starts on the view lifecycle scope. Each button gets an
 * AshaActionClickListener built from this fragment and an index: 0 for the negative button and 1
 * for the positive one. progressDialog is a public field, so code outside this class can set and
 * clear it.
 */
package tech.jalviro.app.dashboard.presentation.fragment.asha_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import kotlinx.coroutines.launch
import details.AshaActionClickListener
import app.asha.details.JaldaZaFragmentArgs
import app.asha.AshaHiltFragment as HiltBindingFragment
import details.ashaDetailsLifecycleCollector
import app.databinding2.DialogButtonsBinding
import items.HorizontalInfoItemBinding
import tech.jalviro.app.R
import tech.jalviro.app.dashboard.presentation.fragment.asha_details.vm.JaldaZaFragmentViewModel
import tech.jalviro.app.datamodel.remote.model.asha_list.AshaModel

class JaldaZaFragment : HiltBindingFragment<DialogButtonsBinding>() {

    private val viewModel: JaldaZaFragmentViewModel by viewModels()
    private val args by navArgs<JaldaZaFragmentArgs>()
    /**
     * Set only in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ashaLisModel: AshaModel

    /** The progress sheet of a decision being sent; the result dialog closes it. */
    @JvmField
    var progressDialog: dialogs.BaseDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_asha_details_fragment, container, false)
        // Uses the view's lifecycle, so bindings stop observing when the view is destroyed even if
        // the fragment is kept.
        binding!!.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ashaLisModel = args.ashaListModel
        // A null from makes the contains check null, and null == true is false, so then only
        // isVerified decides.
        if (args.isVerified || (args.from?.contains("rejected") == true)) {
            binding!!.buttonsLayout.visibility = View.GONE
            binding!!.textView1.visibility = View.GONE
        }

        // Removes any existing children so the container holds only the rows added below.
        binding!!.buttonContainer.removeAllViews()
        // One row per entry, in the details' iteration order; empty details add no rows.
        ashaLisModel.details.forEach { (key, value) ->
            val infoItemBinding = DataBindingUtil.inflate<HorizontalInfoItemBinding>(
                LayoutInflater.from(requireContext()),
                R.layout.horizontal_info_item_view,
                binding!!.buttonContainer,
                false
            )
            infoItemBinding.keyText.text = key
            infoItemBinding.valueText.text = value
            // Rows are inflated without attaching, so each is added here explicitly.
            binding!!.buttonContainer.addView(infoItemBinding.root)
        }

        // Tied to the view lifecycle, so collection is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.ashaDetailsLifecycleCollector(this@JaldaZaFragment)
        }

        binding!!.negativeButton.setOnClickListener(
            AshaActionClickListener(this@JaldaZaFragment,0)
        )
        binding!!.positiveButton.setOnClickListener(
            AshaActionClickListener(this@JaldaZaFragment,1)
        )
    }
}
