/*
 * Shows a permission rationale or info message in a full-width dialog and reports the user's
 * choice through onGrantedCallback. onViewCreated reads the fragment arguments "type",
 * "cancellable", "permission", "title" and "body" and fills the bound views. The primary button
 * reports true and the secondary reports false. Both dismiss the dialog first. The binding exists
 * only between onCreateView and onDestroyView.
 */
package app.permission.ui

import android.Manifest
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.ui.binding.ActionsBinding
import dagger.hilt.android.AndroidEntryPoint
import tech.jalviro.app.R

@AndroidEntryPoint
class PermissionRationaleDialog : DialogFragment() {

    /**
     * The non-null assertions in onViewCreated rely on this being set in onCreateView.
     */
    private var binding: ActionsBinding? = null

    /**
     * This is a plain property rather than an argument, so the caller must assign it on each
     * instance.
     */
    var onGrantedCallback: ((Boolean) -> Unit)? = null
    private var permissionName: String? = null
    /**
     * Defaults to info mode when the "type" argument is missing.
     */
    private var isInfoOnly: Boolean = true
    private var title: String = "Action Required !"
    private var body: String = "Enable the requested permissions to continue."

    override fun onStart() {
        // Makes the dialog window span the full width, with height fitting its content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        super.onStart()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.permission_rational_dialog, container, false)
        binding?.lifecycleOwner = viewLifecycleOwner
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the binding so the destroyed view hierarchy is not kept referenced.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isInfoOnly = arguments?.getBoolean("type", true) ?: true
        Log.d("devtag", "onViewCreated: " + isInfoOnly)
        // The dialog can't be dismissed by back or outside touch unless "cancellable" is true.
        isCancelable = arguments?.getBoolean("cancellable", false) ?: false
        if (!isInfoOnly) {
            permissionName = arguments?.getString("permission") ?: ""
        }
        // A missing argument keeps the default title or body.
        title = arguments?.getString("title", title) ?: title
        body = arguments?.getString("body", body) ?: body
        if (isInfoOnly) {
            // The title goes into subtitleText and the body into titleText.
            binding!!.subtitleText.text = title
            binding!!.titleText.text = body
        }
        if (!isInfoOnly) {
            Log.d("devtag", "onViewCreated: " + permissionName)

            // Notification and camera permissions get fixed text. Any other name, including the
            // empty string used when "permission" is missing, shows title and body.
            when (permissionName) {
                Manifest.permission.POST_NOTIFICATIONS -> {
                    binding!!.subtitleText.text = "Enable push notifications"
                    binding!!.titleText.text =
                        "Enable push notifications to let send you offers and other updates."
                    binding!!.iconView.setImageResource(R.drawable.ic_notification)
                }
                Manifest.permission.CAMERA -> {
                    binding!!.subtitleText.text = "Camera Access"
                    binding!!.titleText.text = "Please allow access to your camera to take photos."
                    binding!!.iconView.setImageResource(R.drawable.app_avatar)
                }
                else -> {
                    binding!!.subtitleText.text = title
                    binding!!.titleText.text = body
                }
            }

        }


        binding!!.primaryButton.setOnClickListener {
            dismiss()
            onGrantedCallback?.invoke(true)
        }

        binding!!.secondaryButton.setOnClickListener {
            dismiss()
            onGrantedCallback?.invoke(false)
        }


    }


}
