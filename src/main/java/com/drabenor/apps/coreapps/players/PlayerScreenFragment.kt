/*
 * Shows a full-screen, non-cancelable panel that tells the user which video source is playing for
 * a title, and lets them pick another source or retry. The caller builds it with newInstance,
 * which stores a ParamsVideoOptionInfo in the arguments. That object is read lazily and drives
 * both the title text and the source list. The host sets retryAction and onSourceSelected, and
 * each tap dismisses the panel before calling them.
 */
package com.drabenor.apps.coreapps.players

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import adapters.SourcesAdapter
import com.drabenor.apps.coreapps.utils.fromFragmentArgs
import com.drabenor.apps.coreapps.utils.fromHtml
import com.drabenor.apps.coreapps.utils.putObjectArgs
import com.drabenor.apps.coreapps.utils.sourceDisplayName
import com.drabenor.apps.coreapps.utils.sourceQuality
import dagger.hilt.android.AndroidEntryPoint
import app.binding.SourcesDialogBinding
import app.model.ParamsVideoOptionInfo
import com.drabenor.apps.pelisnowplus.R

@AndroidEntryPoint
class PlayerScreenFragment : HiltAppCompatBase() {

    /**
     * Read from the fragment arguments only on first access, so newInstance must have stored them
     * first.
     */
    private val paramsLazy:
        ParamsVideoOptionInfo by lazy {
        fromFragmentArgs(
            ParamsVideoOptionInfo::class.java)
    }

    private val params:
        ParamsVideoOptionInfo
        get() = paramsLazy

    private var binding: SourcesDialogBinding? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView, because binding is null there.
     */
    private val requireBinding: SourcesDialogBinding
        get() = binding!!

    private fun initVideoSourceList() {
        // Dismisses before calling onSourceSelected, so the callback runs once the panel has been
        // asked to close.
        val adapter = SourcesAdapter { sourceName ->
            dismiss()
            onSourceSelected(sourceName)
        }

        requireBinding
            .sourcesList.adapter = adapter

        adapter.submitList(params.videoSources)
    }

    /**
     * Default no-op; if the host never replaces it, the exit button only closes the panel.
     */
    var retryAction: () -> Unit = {}

    var onSourceSelected: (String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(STYLE_NORMAL, R.style.FullScreenDialog)
        // With cancelling off, back presses do nothing, so the exit button or a source choice are
        // the ways to close it.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = SourcesDialogBinding.inflate(inflater,
            container, false)

        return requireBinding.root
    }

    override fun onDestroyView() {
        // Cleared so the view tree is not kept after destruction; requireBinding throws from here
        // on.
        binding = null

        super.onDestroyView()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        with(requireBinding) {
            // With attempts above 1 (for example 2) the attemptsMessage wording is used; with 0 or
            // 1, sourceMessage is used. Both are filled with the title, source name and quality.
            title.text = fromHtml(
                if (params.attempts > 1)
                    getString(R.string.attemptsMessage,
                        params.contentTitle,
                        sourceDisplayName(
                            requireContext(),
                            params.videoSourceActual
                        ),
                        sourceQuality(
                            params.videoSourceActual
                        )
                    )
                else
                    getString(R.string.sourceMessage,
                        params.contentTitle,
                        sourceDisplayName(
                            requireContext(),
                            params.videoSourceActual
                        ),
                        sourceQuality(
                            params.videoSourceActual
                        )
                    )
            )

            // Lets links inside the HTML title be tapped.
            title.movementMethod = LinkMovementMethod
                .getInstance()

            exitButton.setOnClickListener {
                dismiss()

                retryAction()
            }
        }

        initVideoSourceList()
    }

    companion object {
        fun newInstance(
            paramsVideoOptionInfo: ParamsVideoOptionInfo,
        ): PlayerScreenFragment {
            return PlayerScreenFragment().apply {
                putObjectArgs(paramsVideoOptionInfo)
            }
        }
    }
}
