/*
 * Shows a bottom sheet where the user edits a video title and passes the accepted title to the
 * hosting context. The starting title travels in the fragment arguments from newInstance to
 * onViewCreated. onViewCreated pre-fills the field and wires up the keyboard Done action, the done
 * button and a text watcher. onAttach must run before any title is accepted, because it sets the
 * listener. Accepting a title calls the listener and then dismisses the sheet.
 */
package com.dailymotion.partner.videodetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.dailymotion.partner.R
import com.dailymotion.shared.OnTextChangedListener
import com.dailymotion.shared.disable
import com.dailymotion.shared.enable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class VideoTitleBottomSheetDialog: BottomSheetDialogFragment() {

    /**
     * Callback that the host Context must implement; onAttach throws if it does not.
     */
    interface Listener {
        fun onTitleSet(newTitle: String)
    }

    companion object {
        const val KEY_TITLE = "KEY_TITLE"

        /**
         * The title goes into the arguments Bundle rather than a constructor, so the framework
         * restores it when it recreates the fragment; a null title is stored as null.
         */
        fun newInstance(title: String?): VideoTitleBottomSheetDialog {
            val fragment =  VideoTitleBottomSheetDialog()
            val params = Bundle()
            params.putString(KEY_TITLE, title)
            fragment.arguments = params
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_title_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no stored title nothing is appended, so the field starts out without text.
        requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).append(arguments?.getString(KEY_TITLE) ?: "")

        // Handles only the Done action. Done returns true even when the text is blank, so the
        // action is consumed and the sheet stays open without calling the listener. Any other
        // action returns false and is left to the default handling.
        requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val title = requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).text.toString()
                if (title.isNotBlank()) {
                    onTitleAccepted(title)
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // There is no blank check here; this path relies on validateTitle having called disable on
        // the button while the text is blank.
        requireView().findViewById<FloatingActionButton>(R.id.videoTitleFragmentDoneButton).setOnClickListener {
            onTitleAccepted(requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).text.toString())
        }

        requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).addTextChangedListener(object : OnTextChangedListener {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                validateTitle(s)
            }
        })
        // Runs once on the pre-filled text, so the button state matches it before the user types
        // anything.
        validateTitle(requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).text)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so focus goes back to the title field whenever the sheet returns
        // to the foreground.
        requireView().findViewById<EditText>(R.id.videoTitleFragmentTitle).requestFocus()
    }

    private fun validateTitle(s: CharSequence?) {
        if (s.isNullOrBlank()) {
            requireView().findViewById<FloatingActionButton>(R.id.videoTitleFragmentDoneButton).disable()
        } else {
            requireView().findViewById<FloatingActionButton>(R.id.videoTitleFragmentDoneButton).enable()
        }
    }

    /**
     * Set in onAttach; because it is lateinit, reading it before then throws.
     */
    private lateinit var listener: Listener

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Fails at attach time with a ClassCastException if the host context does not implement
        // Listener.
        listener = (context as? Listener) ?: throw ClassCastException("$context must implement Listener")
    }

    private fun onTitleAccepted(title: String) {
        listener.onTitleSet(title)
        // The listener is notified first and receives the title before the sheet is dismissed.
        dismiss()
    }
}
