/*
 * Offers to resume a piece of content. It shows the title and cover from a ResumeContentModel kept
 * in the fragment arguments. When play is tapped, it opens the matching detail screen and finishes
 * the host activity. newInstance writes the model with putObjectArgs and the lazy property reads
 * it back with fromFragmentArgs, so the fragment must be built through newInstance before its view
 * is created.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding2.ShowNewContentBinding
import app.model.ResumeContentModel
import com.drabenor.apps.coreapps.utils.fromFragmentArgs
import com.drabenor.apps.coreapps.utils.loadImage
import com.drabenor.apps.coreapps.utils.putObjectArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResumeContentFragment : BaseResumeFragment() {
    private var _binding: ShowNewContentBinding? = null
    private val binding get() = _binding!!
    /**
     * Resolved on first access in onViewCreated and reused by the click handler.
     */
    private val resumeContent by lazy { fromFragmentArgs(ResumeContentModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ShowNewContentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.tvTitle.text = resumeContent.title
        // The cover is requested at 300 by 500.
        binding.imgCover.loadImage(resumeContent.cover, width = 300, height = 500)
        // The play button is the only trigger for leaving this screen.
        binding.btnPlay.setOnClickListener(::onContinueClicked)
    }

    private fun onContinueClicked(view: View) {
        // 20 is a movie, 23 a novela; anything else opens the series detail
        when (resumeContent.typeContent) {
            20 -> {
                // Every branch sends contentId and goSplashScreen set to true; only the target
                // activity differs.
                view.context.startActivity(
                    Intent(
                        binding.root.context,
                        MovieDetailActivity::class.java
                    )
                        .putExtra("contentId", resumeContent.id)
                        .putExtra("goSplashScreen", true)
                )
            }
            23 -> {
                view.context.startActivity(
                    Intent(
                        binding.root.context,
                        TrailerNovDetailActivity::class.java
                    )
                        .putExtra("contentId", resumeContent.id)
                        .putExtra("goSplashScreen", true)
                )
            }
            else -> {
                view.context.startActivity(
                    Intent(
                        binding.root.context,
                        TrailerSeDetailActivity::class.java
                    )
                        .putExtra("contentId", resumeContent.id)
                        .putExtra("goSplashScreen", true)
                )
            }
        }
        // Finishing after the launch means back from the detail screen does not return here; if
        // the fragment is detached, activity is null and nothing is finished.
        activity?.finish()
    }

    companion object {
        fun newInstance(resumeContentModel: ResumeContentModel): ResumeContentFragment {
            return ResumeContentFragment().apply {
                putObjectArgs(resumeContentModel)
            }
        }
    }
}
