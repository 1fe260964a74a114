/*
 * Builds a chapter report and shows the chooser that produces it. The dialog lists REPORT_REASONS,
 * and ExtendedChoiceDialogListener receives the picked index together with the series, chapter,
 * source and app details captured here. The shared slackReport gives the report its header,
 * divider and detail section.
 */
package com.drabenor.apps.coreapps.utils

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import app.model.SlackNotifiyRequest
import app.model2.Chapter
import app.model2.Serie
import kotlin.jvm.internal.Ref

/** A damaged-chapter report in Slack Block Kit form. */
fun buildErrorReport(
    serie: Serie,
    chapter: Chapter,
    errorMessage: String,
    sourceUrl: String,
    appName: String,
    versionApp: String
): SlackNotifiyRequest = slackReport(
    "Capítulo dañado",
    "`Serie:` ${serie.title} (id ${serie.id})\n`Capítulo:` T${chapter.season} E${chapter.chapter} ${chapter.title} (id ${chapter.id})\n" +
        "`Fuente:` $sourceUrl\n`Error:` $errorMessage\n`App:` $appName $versionApp"
)

/** Lets the user pick a reason, then hands the built chapter report to [onReport]. */
fun Context.showReportDialog(
    serie: Serie,
    chapter: Chapter,
    sourceUrl: String,
    errorMessage: String,
    appName: String,
    versionApp: String,
    onReport: (SlackNotifiyRequest) -> Unit
) {
    // onReport is held in a Ref so the listener can read it when an item is clicked.
    val onSelect = Ref.ObjectRef<(SlackNotifiyRequest) -> Unit>().apply { element = onReport }
    val onCancel = Ref.ObjectRef<DialogInterface?>()
    // onCancel gets the shown dialog only after show() returns, so the listener is built while
    // onCancel is still empty.
    onCancel.element = AlertDialog.Builder(this)
        .setTitle("Reportar un problema")
        .setItems(
            REPORT_REASONS,
            ExtendedChoiceDialogListener(onSelect, REPORT_REASONS, onCancel, this, serie, chapter, sourceUrl, errorMessage, appName, versionApp)
        )
        .setNegativeButton("Cancelar", null)
        .show()
}
