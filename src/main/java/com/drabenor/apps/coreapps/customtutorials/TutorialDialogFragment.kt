/*
 * Bottom-sheet dialog that pages through the given tutorial models with a ViewPager2, one
 * TutorialPageFragment per model. A single extended button drives it: the page-change callback
 * checks whether the last page is selected and swaps the button between the next style, which
 * advances a page, and the shrunk success style, which dismisses and then calls the completion
 * listener. The close button dismisses without that callback. Views are set up in onViewCreated,
 * and the callback is unregistered in onDestroyView.
 */
package com.drabenor.apps.coreapps.customtutorials

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.binding.PagerBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.drabenor.apps.pelisnowplus.R

/**
 * Both arguments are held only in memory; nothing is written to fragment arguments or saved state.
 */
class TutorialDialogFragment(
    private val tutorialConfig: TutorialConfig,
    private val listTutorials: List<TutorialModel>,
) : BottomSheetDialogFragment() {

    /** The one the system calls when it recreates the dialog; config and pages are not saved. */
    constructor() : this(TutorialConfig(NextButtonStyle(""), SuccessButtonStyle()), emptyList())

    /**
     * Read once from resources on first use, so the fragment must be attached to a context by
     * then.
     */
    private val isCompact: Boolean by lazy {
        resources.getBoolean(R.bool.is_compact)
    }

    /**
     * Filled once in onCreateView and reused after that; binding throws if read before then.
     */
    private var _binding: PagerBinding? = null

    private val binding get() = _binding!!

    private fun setupPager() {
        val pagerAdapter = TutorialPagerAdapter(listTutorials, this)
        binding.pager.adapter = pagerAdapter
        binding.pager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun isCompactMode(): Boolean = isCompact

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        // With 3 pages, selecting index 2 applies the finish style and indexes 0 and 1 the next
        // style. With an empty list, size - 1 is -1, which no position matches.
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            if (position == listTutorials.size - 1) {
                onLastPage = true
                applyFinishButtonStyle()
            } else {
                onLastPage = false
                applyNextButtonStyle()
            }
        }
    }

    private var onLastPage: Boolean = false

    private val finishClickListener = View.OnClickListener { onFinishClicked(it) }

    private val nextClickListener = View.OnClickListener { onNextClicked(it) }

    /**
     * Moves to the page after the current one, for example from index 1 to 2; on the last page the
     * finish listener is set in place of this one.
     */
    private fun onNextClicked(view: View) {
        val currentIndex = binding.pager.currentItem
        binding.pager.currentItem = currentIndex + 1
    }

    private fun onFinishClicked(view: View) {
        // dismiss runs before the completion callback, which is optional and skipped when null.
        dismiss()
        tutorialConfig.successButtonStyle.buttonSuccesListener?.onTutorialComplete()
    }

    private fun onSkipClicked(view: View) {
        dismiss()
    }

    /**
     * Handed to every page so its action button can close the whole dialog.
     */
    private val dismissAction: () -> Unit = {
        dismiss()
    }

    /**
     * Inner class so createFragment can pass the dialog's dismissAction; each page gets its model
     * and that lambda through properties, not fragment arguments.
     */
    internal inner class TutorialPagerAdapter(
        private val listTutorials: List<TutorialModel>,
        fragment: Fragment
    ) : FragmentStateAdapter(fragment) {
        override fun createFragment(position: Int): Fragment {
            val tabFragment = TutorialPageFragment()
            tabFragment.page = listTutorials[position]
            tabFragment.dismissAction = dismissAction
            return tabFragment
        }

        override fun getItemCount(): Int {
            return listTutorials.size
        }
    }

    private fun setupViews() {
        setupPager()
        applyNextButtonStyle()
    }

    /**
     * Null values keep whatever the finish style set before, so moving back from the last page can
     * keep its colours or icon.
     */
    private fun applyNextButtonStyle() {
        binding.extendedFab.extend()
        binding.extendedFab.text = tutorialConfig.nextButtonStyle.title
        tutorialConfig.nextButtonStyle.titleColorValue?.let {
            binding.extendedFab.setTextColor(it)
        }
        tutorialConfig.nextButtonStyle.backgroundTintColorValue?.let {
            binding.extendedFab.backgroundTintList = it
        }
        tutorialConfig.nextButtonStyle.iconTintColorValue?.let {
            binding.extendedFab.iconTint = it
        }
        tutorialConfig.nextButtonStyle.iconDrawable?.let {
            binding.extendedFab.icon = it
        }
        binding.extendedFab.iconSize = 44
        binding.extendedFab.iconPadding = 17
        binding.extendedFab.setOnClickListener(nextClickListener)
    }

    /**
     * Shrinks the button to its icon and sets no text, since SuccessButtonStyle has no title; icon
     * size 60 and padding 0 replace the next style's 44 and 17.
     */
    private fun applyFinishButtonStyle() {
        binding.extendedFab.shrink()
        tutorialConfig.successButtonStyle.backgroundTintColorValue?.let {
            binding.extendedFab.backgroundTintList = it
        }
        tutorialConfig.successButtonStyle.iconTintColorValue?.let {
            binding.extendedFab.iconTint = it
        }
        tutorialConfig.successButtonStyle.iconDrawable?.let {
            binding.extendedFab.icon = it
        }
        binding.extendedFab.iconSize = 60
        binding.extendedFab.iconPadding = 0
        binding.extendedFab.setOnClickListener(finishClickListener)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
        // A recreated tutorial has no pages to show, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only on the first call; later calls return the same root.
        if (_binding == null) {
            _binding = PagerBinding.inflate(inflater, container, false)
        }
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the page callback so it stops restyling the button once the view is gone.
        binding.pager.unregisterOnPageChangeCallback(pageChangeCallback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On compact screens only, the sheet gets a 200-pixel peek height, cannot be hidden, and
        // is set to state 3; other screens keep the defaults.
        if (isCompactMode()) {
            val bottomSheetDialog = dialog as? BottomSheetDialog
            bottomSheetDialog?.behavior?.apply {
                isHideable = false
                peekHeight = 200
                state = 3
            }
        }

        setupViews()

        // Closing runs dismiss without the completion callback that finishing triggers.
        binding.btnClose.setOnClickListener(::onSkipClicked)
    }
}
