/*
 * Shows a bottom sheet where the user edits a video's tags as removable chips and hands the final
 * set back to the host. Initial tags arrive as a string array in the arguments built by
 * newInstance and become chips in onViewCreated. Typed text becomes a chip through createTag, on
 * either the keyboard's done action or the done button. The host context must implement Listener,
 * which is checked in onAttach, and the done button passes the chip texts to it before dismissing.
 * Every lookup goes through requireView, so these helpers only work while the view exists.
 */
package com.dailymotion.partner.videodetails.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import com.dailymotion.partner.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.android.material.floatingactionbutton.FloatingActionButton
import timber.log.Timber
import java.util.Locale

class VideoTagsBottomSheetDialog : BottomSheetDialogFragment() {

    interface Listener {
        fun onTagsSet(tags: Set<String>)
    }

    companion object {
        const val KEY_TAGS = "KEY_TAGS"
        const val MAXIMUM_TAGS_COUNT = 50

        fun newInstance(tags: Set<String>): VideoTagsBottomSheetDialog {
            val dialog = VideoTagsBottomSheetDialog()
            val bundle = Bundle()
            // Tags are stored as an array in the arguments bundle, so they are kept when the
            // fragment is recreated; chip order follows the set's iteration order.
            bundle.putStringArray(KEY_TAGS, tags.toTypedArray())
            dialog.arguments = bundle
            return dialog
        }
    }

    /**
     * Assigned in onAttach, which runs before any view callback, so onTagsAccepted can use it
     * without a check.
     */
    private lateinit var listener: Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.video_tags_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.getStringArray(KEY_TAGS)?.forEach { tag ->
            addChip(tag)
        }

        requireView().findViewById<FloatingActionButton>(R.id.videoTagsFragmentDoneButton)
            .setOnClickListener {
                // Text still in the field is turned into a chip first, so a tag typed without
                // pressing the keyboard's done key is included in the set sent to the listener.
                createTag()
                onTagsAccepted(requireView().findViewById<ChipGroup>(R.id.videoTagsFragmentTagsGroup).getValues())
            }

        requireView().findViewById<EditText>(R.id.videoTagsTextLine)
            .setOnEditorActionListener { v, actionId, event ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        // createTag always returns true, which marks the done action as handled.
                        // Other actions return false and keep their default handling.
                        return@setOnEditorActionListener createTag()
                    }
                    else -> {
                        return@setOnEditorActionListener false
                    }
                }
            }

        requireView().findViewById<EditText>(R.id.videoTagsTextLine).requestFocus()
    }

    private fun addChip(value: String) {

        // Inflated with the chip group as parent to get its layout params but not attached
        // (false); it is added explicitly below, after its text and close handling are set.
        val chip = LayoutInflater.from(context)
            .inflate(
                R.layout.video_details_tag_item,
                requireView().findViewById<ChipGroup>(R.id.videoTagsFragmentTagsGroup),
                false
            ) as Chip

        Timber.d("chip is ${chip}")

        // The chip stores the upper-cased text, and getValues reads the same text back, so the
        // listener receives upper-cased tags: "music" becomes "MUSIC".
        chip.text = value.uppercase(Locale.getDefault())
        chip.isCloseIconVisible = true
        // Closing a chip only removes it from the group. The result set is read from the group
        // when done is pressed, so removal needs no other bookkeeping.
        chip.setOnCloseIconClickListener {
            requireView().findViewById<ChipGroup?>(R.id.videoTagsFragmentTagsGroup)
                ?.removeView(chip)
        }

        requireView().findViewById<ChipGroup>(R.id.videoTagsFragmentTagsGroup).addView(chip)

        Timber.d("videoTagsScrollView.bottom = ${requireView().findViewById<MaxedScrollView>(R.id.videoTagsScrollView).bottom}, videoTagsFragmentTagsGroup.bottom = ${requireView().findViewById<ChipGroup>(R.id.videoTagsFragmentTagsGroup).bottom}")

        // Scroll to the new chip once the group has been laid out again
        requireView().findViewById<MaxedScrollView>(R.id.videoTagsScrollView).post {
            requireView().findViewById<MaxedScrollView>(R.id.videoTagsScrollView).smoothScrollTo(
                0,
                requireView().findViewById<ChipGroup?>(R.id.videoTagsFragmentTagsGroup)!!.bottom
            )
        }

    }

    private fun ChipGroup.getValues(): Set<String> {
        // Skips any child that is not a Chip and merges equal texts into one entry.
        return this.children.filter { it is Chip }.map { it as Chip }.map { it.text.toString() }
            .toSet()
    }

    /**
     * Adds the field's text as a chip only if it is non-blank, not already shown in upper-cased
     * form, and fewer than MAXIMUM_TAGS_COUNT chips exist; the field is cleared in every case. For
     * example, typing "rock" while "ROCK" is shown adds nothing and empties the field.
     */
    private fun createTag(): Boolean {
        val etText = requireView().findViewById<EditText>(R.id.videoTagsTextLine)
        val tag = etText.text.toString()

        val tagsChipGroup = requireView().findViewById<ChipGroup?>(R.id.videoTagsFragmentTagsGroup)!!

        // Chips show their tag upper-cased, so compare against that form
        if (tag.isNotBlank()
            && !tagsChipGroup.getValues().contains(tag.uppercase(Locale.getDefault()))
            && tagsChipGroup.getValues().size < MAXIMUM_TAGS_COUNT
        ) {
            addChip(tag)
        }

        requireView().findViewById<EditText>(R.id.videoTagsTextLine).setText("")
        return true
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        if (context is Listener) {
            listener = context
        } else {
            // Fails at attach time because onTagsAccepted later calls listener with no check.
            throw ClassCastException("$context must implement Listener")
        }
    }

    private fun onTagsAccepted(tags: Set<String>) {
        listener.onTagsSet(tags)
        this.dismiss()
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again on resume, so returning to the sheet puts the cursor back in
        // the tag field.
        requireView().findViewById<EditText>(R.id.videoTagsTextLine).requestFocus()
    }

}
