/*
 * Shows one tutorial step: the model in page is bound to the inflated step views once the view
 * exists, and dismissAction lets the optional action button close the parent dialog. page must be
 * set before the view is created; a null page leaves the layout as inflated.
 */
package com.drabenor.apps.coreapps.customtutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.StepBinding
import com.drabenor.apps.coreapps.utils.formatText

class TutorialPageFragment : Fragment() {

    private var _binding: StepBinding? = null
    private val binding get() = _binding!!

    var page: TutorialModel? = null
    var dismissAction: () -> Unit = { }

    private fun bindPage(page: TutorialModel) {

        // The image and action button are made visible only when present; otherwise they keep the
        // layout's own visibility.
        page.imageDrawable?.let {
            binding.stepImage.visibility = View.VISIBLE
            binding.stepImage.setImageDrawable(it)
        }
        binding.title.text = page.title
        binding.subtitle.text = page.subTitle.formatText()


        // These colour fields hold resource ids, resolved here with ContextCompat, while the
        // button's background tint is used directly as a ColorStateList.
        page.titleColorValue?.let {
            binding.title.setTextColor(ContextCompat.getColor(requireContext(), it))
        }
        page.subTitleColorValue?.let {
            binding.subtitle.setTextColor(ContextCompat.getColor(requireContext(), it))
        }
        page.tutorialButtonStyle?.let {
            binding.actionButton.visibility = View.VISIBLE
            binding.actionButton.text = it.title
            it.titleColorValue?.let {
                binding.actionButton.setTextColor(ContextCompat.getColor(requireContext(), it))
            }

            it.backgroundTintColorValue?.let {
                binding.actionButton.backgroundTintList = it
            }

            // The listener gets the button's id and dismissAction, so it decides whether the click
            // closes the dialog; dismissAction is read at click time.
            it.tutorialButtonListener?.let { listener ->
                binding.actionButton.setOnClickListener { v ->
                    listener.onButtonClicked(it.id, dismissAction)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (_binding == null) {
            _binding = StepBinding.inflate(inflater, container, false)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        page?.let {
            bindPage(it)
        }
    }
}
