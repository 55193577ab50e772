/*
 * Shows a caller's view as a bottom sheet, inside a wrapper layout that adds a button bar and a
 * loading indicator. The Builder gathers up to three button definitions and an optional callback,
 * and the private constructor passes them on to the public constructor. That constructor stores
 * them before calling setContentView, which inserts the content and configures the buttons.
 * setContentView also assigns the BottomSheetBehavior that onStart expands, so a content view must
 * be set before the dialog is started.
 */
package de.jallalio.business.vop.steps.ui.common

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.design.widget.BottomSheetBehavior
import android.support.design.widget.BottomSheetDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import de.jallalio.business.vop.steps.ui.R
import de.jallalio.common.utilities.hideKeyboard
import de.jallalio.common.utilities.isLandscape
import de.jallalio.common.utilities.isTabletDevice
import de.jallalio.common.utilities.screenWidth
import de.jallalio.common.utilities.showKeyboard

open class VopBottomSheetDialog : BottomSheetDialog {

    companion object {

        /**
         * Runs the block on a fresh Builder and builds from whatever it set; for example,
         * create(view, ctx) { positiveButton(R.string.x) { save() } } gives a dialog with only the
         * positive button visible.
         */
        fun create(contentView: View, context: Context, block: Builder.() -> Unit): VopBottomSheetDialog {
            val builder = Builder(contentView, context)
            builder.block()
            return builder.build()
        }

    }

    class Builder(val contentView: View, val context: Context) {

        /**
         * Each definition stays null unless its setter is called, and a null definition hides that
         * button.
         */
        var positiveButtonDef: ButtonDefinition? = null
        var negativeButtonDef: ButtonDefinition? = null
        var neutralButtonDef: ButtonDefinition? = null
        var onCreatedDef: ((VopBottomSheetDialog) -> Unit)? = null

        fun build(): VopBottomSheetDialog {
            return VopBottomSheetDialog(this)
        }

        /**
         * Resolves the text from the resource id right away through the Builder's context; a later
         * call replaces the earlier definition.
         */
        fun positiveButton(textId: Int, listener: () -> Unit) {
            positiveButtonDef = ButtonDefinition(context.getText(textId), listener)
        }

        fun negativeButton(textId: Int, listener: () -> Unit) {
            negativeButtonDef = ButtonDefinition(context.getText(textId), listener)
        }

        fun neutralButton(textId: Int, listener: () -> Unit) {
            neutralButtonDef = ButtonDefinition(context.getText(textId), listener)
        }

        fun onCreated(onCreateBehavior: (VopBottomSheetDialog) -> Unit) {
            onCreatedDef = onCreateBehavior
        }

    }

    private val bottomSheetTabletWidth = BottomSheetTabletWidth()
    /**
     * Assigned only in setupBottomSheetBehaviour, so onStart relies on setContentView having run
     * first.
     */
    lateinit private var behavior: BottomSheetBehavior<FrameLayout>
    lateinit private var contentView: View
    private var positiveButtonDef: ButtonDefinition? = null
    private var negativeButtonDef: ButtonDefinition? = null
    private var neutralButtonDef: ButtonDefinition? = null
    private var onCreatedDef: ((VopBottomSheetDialog) -> Unit)? = null
    lateinit private var rootView: ViewGroup
    lateinit private var loadingIndicator: View

    constructor(context: Context) : super(context, R.style.ColdGrayBottomSheetDialog) {}

    /**
     * The button definitions are stored before setContentView, because setContentView reads them
     * to configure the buttons and the button bar; onCreatedDef has no default and must be passed.
     */
    constructor(ctx: Context, contentView: View, positiveButtonDef: ButtonDefinition? = null, negativeButtonDef: ButtonDefinition? = null, neutralButtonDef: ButtonDefinition? = null, onCreatedDef: ((VopBottomSheetDialog) -> Unit)?) : this(ctx) {
        this.contentView = contentView
        this.positiveButtonDef = positiveButtonDef
        this.negativeButtonDef = negativeButtonDef
        this.neutralButtonDef = neutralButtonDef
        this.onCreatedDef = onCreatedDef
        rootView = View.inflate(getContext(), R.layout.bottom_sheet_content_wrapper, null) as ViewGroup
        setContentView(contentView)
    }

    private constructor(builder: Builder) : this(builder.context, builder.contentView, builder.positiveButtonDef, builder.negativeButtonDef, builder.neutralButtonDef, builder.onCreatedDef)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = context

        // On tablets the sheet gets a limited width instead of the full screen width
        if (context.isTabletDevice()) {
            // Only the width is set from the calculated value; the height stays MATCH_PARENT.
            window?.setLayout(bottomSheetTabletWidth.calculate(context.screenWidth(), context.isLandscape()), ViewGroup.LayoutParams.MATCH_PARENT)
        }

        // The callback runs after the width is set, so it sees the dialog's final layout
        // parameters.
        onCreatedDef?.let { it(this) }
    }

    override fun setContentView(view: View) {
        // Passes null params, so every overload ends in the wrapping overload below.
        setContentView(view, null)
    }

    override fun setContentView(layoutResId: Int) {
        val contentViewFromLayout = View.inflate(getContext(), layoutResId, null)
        setContentView(contentViewFromLayout)
    }

    // Wraps the given view into the layout holding the button bar and the loading indicator
    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        // Each call inflates a fresh wrapper, so calling it again replaces the earlier content and
        // button setup.
        rootView = View.inflate(getContext(), R.layout.bottom_sheet_content_wrapper, null) as ViewGroup
        loadingIndicator = rootView.findViewById(R.id.bottom_sheet_loading_indicator)
        val contentPlaceholder = rootView.findViewById<ViewGroup>(R.id.bottom_sheet_content_placeholder)
        contentPlaceholder.addView(view)

        // getButton throws IllegalStateException if the wrapper layout lacks any of the three
        // button ids.
        applyDefinition(getButton(DialogInterface.BUTTON_POSITIVE), positiveButtonDef)
        applyDefinition(getButton(DialogInterface.BUTTON_NEGATIVE), negativeButtonDef)
        applyDefinition(getButton(DialogInterface.BUTTON_NEUTRAL), neutralButtonDef)

        hideButtonBarIfNoButtonsDefined()

        // super.setContentView puts the wrapper into the dialog's own layout, which contains
        // design_bottom_sheet, so the behavior lookup must come after this call.
        super.setContentView(rootView, params)
        setupBottomSheetBehaviour()
    }

    private fun setupBottomSheetBehaviour() {
        behavior = BottomSheetBehavior.from<FrameLayout>(findViewById(android.support.design.R.id.design_bottom_sheet))
    }

    private fun hideButtonBarIfNoButtonsDefined() {
        if (positiveButtonDef == null && negativeButtonDef == null && neutralButtonDef == null) {
            val buttonBar = rootView.findViewById<View>(R.id.buttonbar)
            // If the layout has no buttonbar view, the safe call skips hiding.
            buttonBar?.let { it.visibility = View.GONE }
        }
    }

    fun getPositiveButton(): Button {
        // The check uses the definition, not the view: the button view exists either way but is
        // GONE when no definition was given.
        positiveButtonDef ?: throw IllegalStateException("The dialog has no positive button.")
        return getButton(DialogInterface.BUTTON_POSITIVE)
    }

    fun getNegativeButton(): Button {
        negativeButtonDef ?: throw IllegalStateException("The dialog has no negative button.")
        return getButton(DialogInterface.BUTTON_NEGATIVE)
    }

    fun getNeutralButton(): Button {
        neutralButtonDef ?: throw IllegalStateException("The dialog has no neutral button.")
        return getButton(DialogInterface.BUTTON_NEUTRAL)
    }

    /**
     * Only the three DialogInterface button constants are accepted, and the lookup goes through
     * the current rootView.
     */
    private fun getButton(id: Int): Button {
        return when (id) {
            DialogInterface.BUTTON_POSITIVE -> rootView.findViewById<Button>(R.id.positive_button) ?: throw IllegalStateException("Root view do not contain a positive button anymore :(")
            DialogInterface.BUTTON_NEGATIVE -> rootView.findViewById<Button>(R.id.negative_button) ?: throw IllegalStateException("Root view do not contain a negative button anymore :(")
            DialogInterface.BUTTON_NEUTRAL -> rootView.findViewById<Button>(R.id.neutral_button) ?: throw IllegalStateException("Root view do not contain a neutral button anymore :(")
            else -> throw IllegalArgumentException("The requested ID is not a DialogInterface button identifier.")
        }
    }

    fun showLoadingIndicator() {
        // The keyboard is hidden before the indicator becomes visible, and hideLoadingIndicator
        // shows it again after hiding the indicator.
        hideKeyboard(this)
        loadingIndicator.visibility = View.VISIBLE
    }

    fun hideLoadingIndicator() {
        // INVISIBLE keeps the indicator's layout space, unlike GONE.
        loadingIndicator.visibility = View.INVISIBLE
        showKeyboard(this)
    }

    private fun applyDefinition(button: Button, definition: ButtonDefinition?) {
        definition?.let { btnDefinition ->
            button.text = btnDefinition.text
            // Only the definition's action runs on click; this code does not dismiss the dialog.
            button.setOnClickListener { btnDefinition.clickAction?.invoke() }
            button.visibility = View.VISIBLE
        } ?: button.let { it.visibility = View.GONE }
    }

    override fun onStart() {
        super.onStart()
        // Opens fully expanded, and skipCollapsed makes a dismiss drag go straight to hidden
        // without stopping at the collapsed peek height.
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
        behavior.setSkipCollapsed(true)
    }

}
