/*
 * Shows a maintenance screen with an animation, an HTML message with tappable links and a
 * countdown to the maintenance end time carried in the launching intent. start puts the
 * AppPreferences into the intent, and onCreate reads them back and passes maintenanceTime to
 * startCountdown. startCountdown works out the remaining milliseconds and builds a CountDownTimer
 * through resetTimer. Each tick stores the time left in remainingMillis and rewrites the timer
 * text, while the lifecycle callbacks pause, resume or cancel the animation and cancel the timer
 * on destroy.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.drabenor.apps.coreapps.utils.fromActivityIntent
import com.drabenor.apps.coreapps.utils.putObjectExtra
import com.drabenor.apps.pelisnowplus.R
import com.drabenor.apps.pelisnowplus.utilities.htmlToSpanned
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.ActivityAppInMaintenanceBinding
import app.model2.AppPreferences
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class AppInMaintenanceActivity : AppInMaintenanceActivityBase() {

    companion object {

        /**
         * Clearing the task leaves this screen as the only activity, so back leaves the app; the
         * preferences must go into the intent here because appPreferences reads them from it.
         */
        fun start(context: Context, appPreferences: AppPreferences) {
            val intent = Intent(context, AppInMaintenanceActivity::class.java).apply {
                this.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            }
            intent.putObjectExtra(appPreferences)
            context.startActivity(intent)
        }
    }

    private lateinit var binding: ActivityAppInMaintenanceBinding
    /**
     * Lazy, so the intent is read on first use in onCreate, once the activity has its intent.
     */
    private val appPreferences by lazy { fromActivityIntent(AppPreferences::class.java) }

    private var remainingMillis: Long = 0
    private var countDownTimer: CountDownTimer? = null

    /**
     * maintenanceTime is taken as epoch milliseconds; if it is already past (target 1000, now 5000
     * gives -4000), no timer is made, remainingMillis is clamped to 0 and the timer view keeps its
     * layout text.
     */
    private fun startCountdown(maintenanceTime: Long, view: TextView?) {
        val calendar = Calendar.getInstance().apply {
            timeInMillis = maintenanceTime
        }
        val targetMillis = calendar.timeInMillis
        val currentMillis = Date().time
        remainingMillis = targetMillis - currentMillis
        if(remainingMillis > 0) {
            resetTimer(view)
            countDownTimer?.start()
        } else {
            this.remainingMillis = 0
        }
    }

    private fun resetTimer(timerView: TextView?) {
        // Any running timer is cancelled first so two timers never write to the same view.
        countDownTimer?.apply {
            cancel()
            countDownTimer = null
        }
        // Ticks once a second over remainingMillis; when it ends the view shows "...".
        countDownTimer = object : CountDownTimer(remainingMillis, 1000) {
            override fun onFinish() {
                remainingMillis = 0
                timerView?.text = "..."
            }

            override fun onTick(millisUntilFinished: Long) {
                this@AppInMaintenanceActivity.remainingMillis = millisUntilFinished

                // Example: 90061000 ms is 90061 s, so seconds 1, minutes 1, 25 total hours give
                // hours 1 and days 25 / 24 = 1, shown as "01d:01h:01m:01s ".
                val seconds = (millisUntilFinished / 1000).toInt() % 60
                val minutes = (millisUntilFinished / (1000 * 60) % 60).toInt()
                val hours = (millisUntilFinished / (1000 * 60 * 60) % 24).toInt()
                val days = (millisUntilFinished / (1000 * 60 * 60) % 990).toInt() / 24

                // Leading zero units are dropped: with no days only hours, minutes and seconds
                // show, and under an hour only minutes and seconds.
                val formattedTime = when {
                    days > 0 -> String.format(
                        Locale.getDefault(),
                        "%02dd:%02dh:%02dm:%02ds ",
                        days,
                        hours,
                        minutes,
                        seconds
                    )

                    hours > 0 -> String.format(
                        Locale.getDefault(), "%02dh:%02dm:%02ds ",
                        hours,
                        minutes,
                        seconds
                    )

                    else -> String.format(
                        Locale.getDefault(), "%02dm:%02ds ",
                        minutes,
                        seconds
                    )
                }
                timerView?.text = formattedTime
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppInMaintenanceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvMsmLoading.text = getString(R.string.message_warning_5).htmlToSpanned()
        binding.tvMsmLoading.movementMethod = LinkMovementMethod.getInstance()
        startCountdown(appPreferences.maintenanceTime, binding.tvTimer)
    }

    override fun onDestroy() {
        if (binding.animationView.isAnimating)
            binding.animationView.cancelAnimation()
        // Stops the ticks once the activity is gone so onTick no longer writes to its views.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        if (!binding.animationView.isAnimating)
            binding.animationView.resumeAnimation()
        super.onResume()
    }

    override fun onStop() {
        if (binding.animationView.isAnimating)
            binding.animationView.pauseAnimation()
        super.onStop()
    }
}
