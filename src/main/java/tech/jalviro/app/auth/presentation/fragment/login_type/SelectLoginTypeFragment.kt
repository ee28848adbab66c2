/*
 * Login-type picker. Each of the two cards navigates to the login-ID screen with a fixed type
 * string, "asha-worker" or "supervisor". LoginIdFragment uses that string to choose its input
 * hint.
 */
package tech.jalviro.app.auth.presentation.fragment.login_type

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.ui.databinding.BaseCardPairBinding
import logintype.BaseSelectLoginTypeFragment

@AndroidEntryPoint
class SelectLoginTypeFragment : BaseSelectLoginTypeFragment<BaseCardPairBinding>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BaseCardPairBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view's lifecycle, so they do not outlive the view.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            // The string passed here must equal the one LoginIdFragment compares against; adding a
            // type means changing both places.
            firstCard.setOnClickListener {
                findNavController().navigate(
                    SelectLoginTypeFragmentDirections.acLoginId(
                        "asha-worker"
                    )
                )
            }
            secondCard.setOnClickListener {
                findNavController().navigate(
                    SelectLoginTypeFragmentDirections.acLoginId(
                        "supervisor"
                    )
                )
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
