/*
 * Shows an editable video description in a bottom sheet and hands the edited text back to the
 * hosting context. newInstance stores the starting text in the fragment arguments, and
 * onViewCreated copies it into the field. onViewCreated also wires the keyboard Done action and
 * the floating button to one accept path, which calls the Listener and then dismisses. onAttach
 * requires the host to implement Listener, and the nested dialog class keeps drag gestures inside
 * the description field while it has focus.
 */
package com.dailymotion.partner.videodetails.view

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.annotation.StyleRes

import com.dailymotion.partner.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton

class VideoDescriptionBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Implemented by the host context, which gets the text when the user confirms with Done or the
     * button.
     */
    interface Listener {
        fun onDescriptionSet(newDescription: String)
    }

    private lateinit var listener: Listener

    companion object {
        const val KEY_DESCRIPTION = "KEY_DESCRIPTION"

        fun newInstance(description: String?): VideoDescriptionBottomSheetDialog {
            val fragment = VideoDescriptionBottomSheetDialog()
            val argument = Bundle().apply {
                putString(KEY_DESCRIPTION, description)
            }
            fragment.arguments = argument

            return fragment
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Passing the fragment's theme keeps the sheet styling while swapping in the dialog that
        // handles move events itself.
        return NoDragBottomSheetDialog(requireContext(), theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.video_description_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null or absent description becomes an empty string, so the field starts blank.
        val description = arguments?.getString(KEY_DESCRIPTION) ?: ""
        requireView().findViewById<EditText>(R.id.videoDetailsFragmentDescription).append(description)
        requireView().findViewById<EditText>(R.id.videoDetailsFragmentDescription)
            .setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDescriptionAccepted(requireView().findViewById<EditText>(R.id.videoDetailsFragmentDescription).text.toString())
                    true
                } else {
                    false
                }
            }
        requireView().findViewById<FloatingActionButton>(R.id.videoDescriptionFragmentDoneButton)
            .setOnClickListener {
                onDescriptionAccepted(
                    requireView().findViewById<EditText>(
                        R.id.videoDetailsFragmentDescription
                    ).text.toString()
                )
            }
    }

    override fun onResume() {
        super.onResume()
        // Focus matters beyond the keyboard: NoDragBottomSheetDialog forwards move events only
        // while this field is focused.
        requireView().findViewById<EditText>(R.id.videoDetailsFragmentDescription)
            .requestFocus()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without Listener fails at attach time with ClassCastException rather than on the
        // first accept.
        listener = if (context !is Listener) {
            throw ClassCastException("$context must Implement Listener")
        } else context
    }

    /**
     * The listener gets the text first, unchanged and possibly empty, and only then does the sheet
     * close.
     */
    private fun onDescriptionAccepted(title: String) {
        listener.onDescriptionSet(title)
        dismiss()
    }

    // Hands move events to the focused description field so it scrolls instead of the sheet being dragged.
    class NoDragBottomSheetDialog(context: Context, @StyleRes theme: Int) : BottomSheetDialog(context, theme) {
        override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
            // Every move event makes this method return false without reaching the sheet's own
            // dispatch. If the field is focused, its parent is asked not to intercept and the
            // field receives the event directly. Down, up and all other actions take the normal
            // path.
            val consumed = if (ev.action == MotionEvent.ACTION_MOVE) {
                if (findViewById<EditText>(R.id.videoDetailsFragmentDescription)!!.isFocused) {
                    findViewById<EditText>(R.id.videoDetailsFragmentDescription)!!.parent.requestDisallowInterceptTouchEvent(true)
                    findViewById<EditText>(R.id.videoDetailsFragmentDescription)!!.dispatchTouchEvent(ev)
                }
                return false
            } else super.dispatchTouchEvent(ev)

            return consumed
        }
    }
}
