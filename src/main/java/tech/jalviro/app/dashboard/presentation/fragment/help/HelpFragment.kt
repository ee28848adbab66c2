/*
 * Shows four help cards. Each card has a hard-coded title and a click listener that carries its
 * own PDF link and an index from 0 to 3. openUrl hands a link to any app that can view it, through
 * an ACTION_VIEW intent.
 */
package tech.jalviro.app.dashboard.presentation.fragment.help

import app.databinding2.ActionCardsBaseBinding
import help.PdfLinkListener
import fragment.base.BaseBindingFragment
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

class HelpFragment: BaseBindingFragment <ActionCardsBaseBinding>(){

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = (DataBindingUtil.inflate<ActionCardsBaseBinding>(inflater, 2131492953, container, false)).apply {
            this.lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Only the fourth card has an English title. The other three titles are written as Unicode
        // escapes.
        binding!!.fourthCard.title.text = "Health card for ASHA (English)"
        binding!!.firstCard.title.text = "\u0986\u09b6\u09be\u09f0 \u09ac\u09be\u09ac\u09c7 \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u0995\u09be\u09b0\u09cd\u09a1 (\u0985\u09b8\u09ae\u09c0\u09df\u09be)"
        binding!!.thirdCard.title.text = "\u0906\u0936\u093e \u092c\u0930 \u0938\u093e\u0935\u0938\u094d\u0930\u093f \u0915\u093e\u0930\u094d\u0921 (\u092c\u0930')"
        binding!!.secondCard.title.text = "\u0986\u09b6\u09be \u098f\u09b0 \u099c\u09a8\u09cd\u09af \u09b8\u09cd\u09ac\u09be\u09b8\u09cd\u09a5\u09cd\u09af \u0995\u09be\u09b0\u09cd\u09a1 (\u09ac\u09be\u0982\u09b2\u09be)"

        // Each card gets its own listener instance, so its link and index are fixed at setup. The
        // indices do not follow the card order: the fourth card uses index 0 and the first uses 1.
        binding!!.fourthCard.root.setOnClickListener(PdfLinkListener(this, "https://files.example/healthCard/H_C_Eng.pdf", 0))

        binding!!.firstCard.root.setOnClickListener(PdfLinkListener(this, "https://files.example/healthCard/H_C_Assamese.pdf", 1))

        binding!!.thirdCard.root.setOnClickListener(PdfLinkListener(this, "https://files.example/healthCard/H_C_Bodo.pdf", 2))

        binding!!.secondCard.root.setOnClickListener(PdfLinkListener(this, "https://files.example/healthCard/H_C_Bengali.pdf", 3))
    }

    fun openUrl(it: String) {
        // Uri.parse does not check the string, so the link reaches the intent exactly as it was
        // given.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
        startActivity(intent)
    }
}
