/*
 * Shows the diet LOPD screen: a header, a text whose "terms_conditions" part links to the centre's
 * publicLOPDDietUrl, two action buttons and a close button. onCreateView inflates the binding and
 * sets its two colours. onViewCreated observes DietDetailViewModel.dietState and the LOPD view
 * model's helper on viewLifecycleOwner, builds the linked text and attaches the click listeners.
 * onDestroyView removes both observers. showPermissionDialog shows a one-button dialog whose
 * button is tied to a CloseActionRunnable.
 */
package com.zalnerix.diet.ui.fragments

import android.os.Bundle
import android.text.Annotation
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.navArgs
import bindings.DietLOPDFragmentBinding
import callbacks.CloseActionRunnable
import com.zalnerix.diet.R
import app.listeners.DietLOPDClickListener
import app.listeners.DietLOPDFragmentArgs
import app.listeners.DietLOPDObserver
import app.dialogs.DialogConfirmationDataSingleButton
import app.dialogs.SingleButtonDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.diet.viewmodel.DietViewModel as LopdViewModel
import app.ui3.ClickableLinkSpan
import viewmodels.DietDetailViewModel

class DietLOPDFragment: Fragment() {
     
     	lateinit var navController : NavController
     
     	lateinit var binding : DietLOPDFragmentBinding
     
     	val dietViewModel : DietDetailViewModel by viewModel()
     
     	val lopdViewModel : LopdViewModel by viewModel()
     
     	val navArgs : DietLOPDFragmentArgs by navArgs()
     
     	/**
     	 * Created once per fragment and reused for each new view; onDestroyView removes them so
     	 * that onViewCreated can bind them again to the next view's owner.
     	 */
     	private val dietObserver : DietLOPDObserver = DietLOPDObserver(this, 0)
     
     	private val lopdObserver : DietLOPDObserver = DietLOPDObserver(this, 1)
     
     	public override fun onCreateView(
     		inflater : LayoutInflater, 
     		container : ViewGroup?, 
     		savedInstanceState : Bundle?, 
     	): View? {
     		binding = DietLOPDFragmentBinding.inflate(layoutInflater, null, false)
     		// tabIndex takes the centre's primary colour, and defaultTab its secondary colour.
     		binding.tabIndex = lopdViewModel.settingsRepository.customAppRepository.getCustomColor()
     		binding.defaultTab = lopdViewModel.settingsRepository.appColors.secondaryColor
     		return binding.root
     	}

     	public override fun onDestroyView(): Unit {
     		super.onDestroyView()
     		// Removal here runs after super.onDestroyView(), and it is by instance, matching the
     		// two fields registered in onViewCreated.
     		dietViewModel.dietState.removeObserver(dietObserver)
     		lopdViewModel.helper.removeObserver(lopdObserver)
     		return
     	}

     	public override fun onViewCreated(view : View, savedInstanceState : Bundle?): Unit {
     		navController = Navigation.findNavController(view)
     		dietViewModel.dietState.observe(viewLifecycleOwner, dietObserver)
     		lopdViewModel.helper.observe(viewLifecycleOwner, lopdObserver)
     		binding.lopdText.apply {
     			val dietUrl = lopdViewModel.settingsRepository.getCenterSettingAndPermission().centerSetting.publicLOPDDietUrl
     			val tabIndex = lopdViewModel.settingsRepository.customAppRepository.getCustomColor()
     			// getText returns a SpannedString only when the resource has markup, so this cast
     			// needs the annotation to be in diet_lopd_text; plain text throws
     			// ClassCastException.
     			val text = context.getText(R.string.diet_lopd_text) as SpannedString
     			val ssb = SpannableString(text)
     			val annotations = text.getSpans(0, text.length, Annotation::class.java)
     			// The span is built even when nothing matches; if no "terms_conditions" annotation
     			// is found, the text is shown without a link.
     			val span = ClickableLinkSpan(this, dietUrl, tabIndex, 1)
     			// Make the "terms_conditions" annotated part a coloured link
     			annotations?.find { annotation -> 
     				annotation.value == "terms_conditions"
     					
     			}?.let { annotation ->
     				ssb.setSpan(span, text.getSpanStart(annotation), text.getSpanEnd(annotation), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
     				context?.let { context ->
     					val color = ContextCompat.getColor(context, R.color.colorBlue)
     					// A blue foreground span goes over the same range as the link span, so
     					// both apply to the annotated words.
     					ssb.setSpan(ForegroundColorSpan(color), text.getSpanStart(annotation), text.getSpanEnd(annotation), 0)
     				}
     			}
     			this.text = ssb
     			// LinkMovementMethod is needed for taps on the TextView to reach the clickable
     			// span.
     			movementMethod = LinkMovementMethod.getInstance()
     				
     		}
     		binding.header1.headerDoubleTextBinding.title.text = getString(R.string.common_diet)
     		binding.header1.headerDoubleTextBinding.subtitle.text = getString(R.string.diet_access_diet)
     		binding.buttonOne.setOnClickListener(DietLOPDClickListener(this, 0))
     		binding.buttonTwo.setOnClickListener(DietLOPDClickListener(this, 1))
     		binding.toolbar.toolbarBinding.closeButton.setOnClickListener(DietLOPDClickListener(this, 2))
     		return
     	}

     	public fun showPermissionDialog(
     		title : String?, 
     		body : String?, 
     	): Unit {
     		var message = DialogConfirmationDataSingleButton(
     			title,
     		    body!!,
     		    getString(R.string.common_ok),
     		    CloseActionRunnable(3, this),
     		    lopdViewModel.settingsRepository.customAppRepository.getCustomColor()
     		)
     		val dialogTrainingCredits = SingleButtonDialog()
     		dialogTrainingCredits.data = message
     		dialogTrainingCredits.show(parentFragmentManager, "INFO_PERMISSION_DIALOG")
     		return
     	}

     	companion object  {
     		public const val DEFAULT_TAB : Int = 0
     	
     	}

}
