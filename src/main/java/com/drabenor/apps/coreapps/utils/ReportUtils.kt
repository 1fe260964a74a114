package com.drabenor.apps.coreapps.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import app.model.SlackNotifiyRequest
import app.model2.Movie
import kotlin.jvm.internal.Ref

/** The reasons a user can pick when reporting a video that does not play. */
internal val REPORT_REASONS = arrayOf(
    "El video no carga",
    "El video se corta o se congela",
    "El audio o los subtítulos no corresponden",
    "Otro problema"
)

/** A damaged-content report in Slack Block Kit form: a header and one section with the details. */
fun buildContentReport(
    movie: Movie,
    errorCause: String,
    serverName: String,
    appName: String,
    appVersion: String
): SlackNotifiyRequest = slackReport(
    "Contenido dañado",
    "`Pelicula:` ${movie.title} (id ${movie.id})\n`Servidor:` $serverName\n`Error:` $errorCause\n`App:` $appName $appVersion"
)

internal fun slackReport(header: String, details: String): SlackNotifiyRequest {
    val blocks = ArrayList<HashMap<String, Any>>()
    blocks.add(hashMapOf("type" to "header", "text" to mapOf("type" to "plain_text", "text" to header, "emoji" to true)))
    blocks.add(hashMapOf("type" to "divider"))
    blocks.add(hashMapOf("type" to "section", "text" to mapOf("type" to "mrkdwn", "text" to details)))
    return SlackNotifiyRequest(blocks)
}

/** Lets the user pick a reason, then hands the built report to [onReport]. */
fun Context.showReportDialog(
    movie: Movie,
    serverName: String,
    errorCause: String,
    appName: String,
    appVersion: String,
    onReport: (SlackNotifiyRequest) -> Unit
) {
    val onSelect = Ref.ObjectRef<(SlackNotifiyRequest) -> Unit>().apply { element = onReport }
    val onCancel = Ref.ObjectRef<DialogInterface?>()
    onCancel.element = AlertDialog.Builder(this)
        .setTitle("Reportar un problema")
        .setItems(
            REPORT_REASONS,
            ChoiceDialogListener(onSelect, REPORT_REASONS, onCancel, this, movie, serverName, errorCause, appName, appVersion)
        )
        .setNegativeButton("Cancelar", null)
        .show()
}

/** The picked reason, followed by the player's error when there is one. */
internal fun reportCause(reason: String, errorCause: String): String =
    if (errorCause.isEmpty()) reason else "$reason: $errorCause"

internal fun thankForReport(context: Context) =
    Toast.makeText(context, "Gracias, revisaremos el contenido", Toast.LENGTH_LONG).show()
