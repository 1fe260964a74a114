/*
 * Asks the user to confirm removing an item from their list, showing its title and cover in a
 * bottom sheet. The title and cover arrive through arguments set by newInstance. Confirming closes
 * the sheet and then calls onRemoveConfirmed, while Exit only closes it. The host has to set the
 * callback, because the default does nothing.
 */
package com.drabenor.apps.pelisnowplus.presentation.view.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drabenor.apps.coreapps.utils.ViewUtils
import com.drabenor.apps.pelisnowplus.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RemoveContentFragment : BottomSheetFragmentBase() {

  /**
   * The default does nothing, so a confirmation is silently lost unless the host replaces it.
   */
  var onRemoveConfirmed: () -> Unit = {}

  /**
   * A missing argument leaves an empty string, so the prompt shows a blank title and no cover is
   * loaded.
   */
  private val contentTitle by lazy { arguments?.getString("contentTitle", "") ?: "" }
  private val cover by lazy { arguments?.getString("cover", "") ?: "" }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.fragment_remove_content, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    view.findViewById<TextView>(R.id.lbTitle).text = getString(R.string.quieres_remover_s_de_la_lista, contentTitle)
    ViewUtils.loadImage(view.findViewById(R.id.imgCover), cover)
    view.findViewById<View>(R.id.btnRemove).setOnClickListener(::onRemoveClick)
    view.findViewById<View>(R.id.btnExit).setOnClickListener(::onExitClick)
  }

  private fun onRemoveClick(view: View) {
    // The sheet is dismissed before the callback, so the host acts only after the dialog has
    // closed.
    dismiss()
    onRemoveConfirmed()
  }

  private fun onExitClick(view: View) {
    dismiss()
  }

  companion object {
    fun newInstance(contentTitle: String, cover: String): RemoveContentFragment {
      return RemoveContentFragment().apply {
        // The values go into arguments so they survive the fragment being recreated.
        arguments = Bundle().apply {
          putString("contentTitle", contentTitle)
          putString("cover", cover)
        }
      }
    }
  }
}
