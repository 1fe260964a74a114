/*
 * Shows a repair notice chosen by content type, waits 3.5 seconds, then either goes home if no
 * content id was passed or observes that content through MoviesRepository. The extras use the
 * short keys written by Starter.start and are read lazily. Each non-null emission replaces the
 * fragment with a content summary, and a null emission sends the user home. The pending delayed
 * step is removed in onDestroy, and back presses are ignored.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import app.binding2.RepairOneContentBinding
import com.drabenor.apps.coreapps.repositories.MoviesRepository
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.presentation.view.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RepairOneContentActivity : RepairOneContentActivityBase() {
    private lateinit var binding: RepairOneContentBinding
    private val delayHandler = Handler(Looper.getMainLooper())

    /**
     * A missing extra becomes an empty string, which the delayed check treats as nothing to
     * repair.
     */
    private val contentId by lazy { intent.getStringExtra("cId").orEmpty() }
    private val contentType by lazy {
        // The type arrives as a String extra and is parsed here. A missing extra gives 0, and a
        // non-numeric one makes toInt throw on first access, which happens in onCreate through
        // showContentFragment.
        intent.getStringExtra("tp")?.toInt() ?: 0
    }
    private val title by lazy { intent.getStringExtra("t") }

    @Inject
    lateinit var moviesRepository: MoviesRepository

    companion object Starter {
        fun start(context: Context, cId: String, tp: String, title: String?) {
            val intent = Intent(context, RepairOneContentActivity::class.java).apply {
                putExtra("cId", cId)
                putExtra("tp", tp)
                putExtra("t", title)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RepairOneContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        showContentFragment()
        // For example, with cId empty, HomeActivity opens after 3500 ms and this screen finishes;
        // with cId set, repairContent starts collecting.
        delayHandler.postDelayed({
            if (contentId.isEmpty())  {
                HomeActivity.start(applicationContext)
                finish()
            } else {
                repairContent()
            }
        }, 3500)
    }

    override fun onDestroy() {
        // Removes the pending 3500 ms runnable so it cannot open another screen or start
        // collecting after the activity is gone.
        delayHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Desactivar la navegación hacia atras
    }

    private fun showContentFragment() {
        ViewUtils.replaceFragment(
            context = this@RepairOneContentActivity,
            fragmentContainerId = R.id.container_fragment,
            fragment = RepairNoticeFragment.newInstance(contentType),
        )
    }

    private fun repairContent() {
        lifecycleScope.launch {
            // Collection runs in lifecycleScope, so it stops when the activity is destroyed. A
            // missing title is passed as an empty string.
            moviesRepository.observeContent(contentId, title.orEmpty())
                .collect { model ->
                    when (model) {
                        null -> {
                            HomeActivity.start(this@RepairOneContentActivity)
                            finish()
                        }
                        else -> {
                            // The type from the extras overwrites the model's own value before the
                            // model reaches the fragment, so every emission shows the type the
                            // caller passed.
                            model.typeContent = contentType
                            ViewUtils.replaceFragment(
                                context = this@RepairOneContentActivity,
                                fragmentContainerId = R.id.container_fragment,
                                fragment = ResumeContentFragment.newInstance(model)
                            )
                        }
                    }
                }
        }
    }
}
