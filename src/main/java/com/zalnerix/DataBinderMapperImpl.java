/*
 * Maps a layout resource id and its inflated root view to the data-binding class built for that
 * layout, and names two further module mappers through collectDependencies. getDataBinder runs a
 * chain of id comparisons; on a match it checks the root view's tag against the one accepted form
 * for that layout and either builds a new binding or throws. An id that no block lists yields
 * null. That leaves the id to the data-binding library's merged mapper, which reads
 * collectDependencies and asks each mapper it holds in turn.
 */
package com.zalnerix;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Layout mapper of the app module: its own layouts first, then the modules it depends on.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Every block has the same shape, so a call ends in one of three ways: a binding when id and
     * tag both match, IllegalArgumentException when the id matches but the tag does not, and null
     * only when no block's id matches. The blocks test distinct resource ids, so their order
     * changes how many comparisons run, not the result.
     */
    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        // Login layouts whose module mapper (com.zalnerix.login.DataBinderMapperImpl) still waits in src/pending.
        if (layoutId == R.layout.fragment_account_selector) {
            // The tag is read once, and the same value serves both the check and the exception
            // message.
            Object tag = view.getTag();
            // The literal is the receiver of equals, so a null tag simply fails the test instead
            // of throwing NullPointerException, and a tag that is not a String never equals it.
            // Only this exact text with its _0 suffix passes.
            if ("layout/fragment_account_selector_0".equals(tag)) {
                // A new binding object is built on every call and nothing here keeps it, so the
                // caller must hold on to the returned binding; its constructor receives only the
                // root view.
                return new ui.binding2.AccountSelectorBindingImpl(view);
            }
            // Throwing ends the lookup: a known id with a wrong tag never falls through to null,
            // so no other mapper is tried for it. A root with no tag, for example, reaches here
            // with a message ending in "Received: null".
            throw new IllegalArgumentException("The tag for fragment_account_selector is invalid. Received: " + tag);
        }
        // Reaching this test means the id was not fragment_account_selector, since that block
        // always returns or throws; this is the second of the 57 id comparisons.
        if (layoutId == R.layout.item_account_selector) {
            Object tag = view.getTag();
            if ("layout/item_account_selector_0".equals(tag)) {
                return new ui.binding2.AccountItemBindingVariant(view);
            }
            // Each message names its layout, so the text tells which block rejected the root.
            throw new IllegalArgumentException("The tag for item_account_selector is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_account_selector_blocked) {
            Object tag = view.getTag();
            // The plain and blocked account rows are two layouts with two tags: passing the
            // blocked row's id with a root tagged layout/item_account_selector_0 fails this equals
            // and throws below, so each row kind must be bound with its own id.
            if ("layout/item_account_selector_blocked_0".equals(tag)) {
                return new ui.binding2.BlockedAccountItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_account_selector_blocked is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_status_bar) {
            Object tag = view.getTag();
            // The comparison is exact and case-sensitive; a tag that differs in any character,
            // such as a different numeric suffix, is rejected.
            if ("layout/dialog_status_bar_0".equals(tag)) {
                return new app.binding.StatusBarBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_status_bar is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_verify_email) {
            Object tag = view.getTag();
            if ("layout/fragment_verify_email_0".equals(tag)) {
                return new databinding.FragmentVerifyEmailBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_steps_height) {
            Object tag = view.getTag();
            if ("layout/fragment_steps_height_0".equals(tag)) {
                return new ui.binding2.FormBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_steps_height is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_sing_up_login) {
            Object tag = view.getTag();
            // The literal, the layout name and the R.layout constant must agree character for
            // character. Renaming the layout file changes the constant and the tag its root
            // carries, so this string must change with them or the block throws.
            if ("layout/fragment_sing_up_login_0".equals(tag)) {
                return new ui.binding2.FragmentSingUpLoginBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_sing_up_login is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_create_new_password) {
            Object tag = view.getTag();
            if ("layout/fragment_create_new_password_0".equals(tag)) {
                return new ui.binding2.FragmentCreateNewPasswordBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_create_new_password is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_poll_result) {
            Object tag = view.getTag();
            if ("layout/fragment_poll_result_0".equals(tag)) {
                // A caller casting the result for fragment_poll_result has to cast to
                // viewbinding.ButtonSliderBinding, the class built here.
                return new viewbinding.ButtonSliderBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_poll_result is invalid. Received: " + tag);
        }
        // Worked trace: for R.layout.answer the nine earlier ids fail and this tenth comparison
        // matches. A root tagged layout/answer_0 then yields an AnswerBindingImpl, and any other
        // tag throws with that tag in the message.
        if (layoutId == R.layout.answer) {
            Object tag = view.getTag();
            if ("layout/answer_0".equals(tag)) {
                return new viewbinding.AnswerBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for answer is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_poll_submit) {
            Object tag = view.getTag();
            if ("layout/dialog_poll_submit_0".equals(tag)) {
                return new viewbinding.PollSubmitBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_poll_submit is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_form_radiobutton) {
            Object tag = view.getTag();
            if ("layout/item_form_radiobutton_0".equals(tag)) {
                return new app.binding.FormRadioItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_form_radiobutton is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_poll_info) {
            Object tag = view.getTag();
            if ("layout/fragment_poll_info_0".equals(tag)) {
                return new viewbinding.CoordinatedDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for fragment_poll_info is invalid. Received: " + tag);
        }
        // Shop layouts whose module mapper (com.zalnerix.shop.DataBinderMapperImpl) still waits in src/pending.
        if (layoutId == R.layout.header_shop_filters) {
            // The shop bindings come from several packages; only the constructor call matters
            // here, and the package plays no part in which block matches.
            Object tag = view.getTag();
            if ("layout/header_shop_filters_0".equals(tag)) {
                return new app.shop.databinding.FiltersBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for header_shop_filters is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_order_by_shop) {
            Object tag = view.getTag();
            if ("layout/dialog_order_by_shop_0".equals(tag)) {
                return new shopbinding.SortBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_order_by_shop is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_filter_in_category_shop) {
            Object tag = view.getTag();
            if ("layout/dialog_filter_in_category_shop_0".equals(tag)) {
                return new shopbinding.CategoriesBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_filter_in_category_shop is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_filter_in_category) {
            Object tag = view.getTag();
            if ("layout/item_filter_in_category_0".equals(tag)) {
                // The three category-filter depths (item, subfilter, subsubfilter) are separate
                // layouts, tags and binding classes. A row of one depth bound with another depth's
                // id throws, because its tag fails the check.
                return new bindings.FilterItemDirtyBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_filter_in_category is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_subfilter_in_category) {
            Object tag = view.getTag();
            if ("layout/item_subfilter_in_category_0".equals(tag)) {
                return new bindings.SubFilterItemDirtyBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_subfilter_in_category is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_subsubfilter_in_category) {
            Object tag = view.getTag();
            if ("layout/item_subsubfilter_in_category_0".equals(tag)) {
                return new bindings.SubSubFilterItemDirtyBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_subsubfilter_in_category is invalid. Received: " + tag);
        }
        // Training layouts: no training-module mapper is in the tree.
        if (layoutId == R.layout.item_edit_serie) {
            // The training layouts sit between the shop and row groups, so an id here matches
            // after 20 to 26 comparisons.
            Object tag = view.getTag();
            if ("layout/item_edit_serie_0".equals(tag)) {
                return new trainingbinding.EditSerieItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_edit_serie is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.content_exercise_details) {
            Object tag = view.getTag();
            if ("layout/content_exercise_details_0".equals(tag)) {
                return new binding.ExerciseDetailsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for content_exercise_details is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.content_exercise_observations) {
            Object tag = view.getTag();
            if ("layout/content_exercise_observations_0".equals(tag)) {
                return new binding.ExerciseHeaderBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for content_exercise_observations is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_serie) {
            Object tag = view.getTag();
            if ("layout/item_serie_0".equals(tag)) {
                return new binding.SerieListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_serie is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_add_or_replace_element) {
            Object tag = view.getTag();
            if ("layout/item_add_or_replace_element_0".equals(tag)) {
                return new databinding.AddOrReplaceElementBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_add_or_replace_element is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.component_filter) {
            Object tag = view.getTag();
            if ("layout/component_filter_0".equals(tag)) {
                return new app.exercise.databinding.FilterBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for component_filter is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_activity) {
            Object tag = view.getTag();
            if ("layout/item_activity_0".equals(tag)) {
                return new databinding.ActivityItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_activity is invalid. Received: " + tag);
        }
        // Row layouts of the weight, health-test, questionnaire, centre, product and chat-message lists.
        if (layoutId == R.layout.weight_item) {
            Object tag = view.getTag();
            if ("layout/weight_item_0".equals(tag)) {
                // weight_item and weight_header are separate ids, so a list mixing header and item
                // rows must pass each row's own layout id when binding.
                return new healthbinding.WeightItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for weight_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.weight_header) {
            Object tag = view.getTag();
            if ("layout/weight_header_0".equals(tag)) {
                return new healthbinding.WeightHeaderBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for weight_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.content_tab_test_header) {
            Object tag = view.getTag();
            if ("layout/content_tab_test_header_0".equals(tag)) {
                return new app.health.binding.TabTestHeaderBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for content_tab_test_header is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.content_health_test_tabs) {
            Object tag = view.getTag();
            if ("layout/content_health_test_tabs_0".equals(tag)) {
                return new bindings.TabsFragmentBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for content_health_test_tabs is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_questionnaire) {
            Object tag = view.getTag();
            if ("layout/item_questionnaire_0".equals(tag)) {
                return new questionnairebinding.QuestionnaireItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_questionnaire is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_center) {
            Object tag = view.getTag();
            if ("layout/item_center_0".equals(tag)) {
                return new app.binding.CenterItemBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_center is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.product_detail) {
            Object tag = view.getTag();
            if ("layout/product_detail_0".equals(tag)) {
                // product_detail is the 33rd comparison: every id of the three groups above is
                // tested first.
                return new shopbinding.ProductDetailBinding(view);
            }
            throw new IllegalArgumentException("The tag for product_detail is invalid. Received: " + tag);
        }
        // The input and output message rows are two layouts with separate bindings; swapping their
        // ids between inflating and binding fails the tag check.
        if (layoutId == R.layout.item_input_message) {
            Object tag = view.getTag();
            if ("layout/item_input_message_0".equals(tag)) {
                return new databinding.ItemMyMessageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_input_message is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_output_message) {
            Object tag = view.getTag();
            if ("layout/item_output_message_0".equals(tag)) {
                return new databinding.ItemOtherMessageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_output_message is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_choose_professionals_for_new_chat) {
            Object tag = view.getTag();
            if ("layout/item_choose_professionals_for_new_chat_0".equals(tag)) {
                return new databinding.ItemProfessionalBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_choose_professionals_for_new_chat is invalid. Received: " + tag);
        }
        // Five dialog layouts follow here (permission, info, confirmation, simple confirmation,
        // single button), each with its own binding class in app.binding, and each dialog's root
        // must carry its own layout's tag.
        if (layoutId == R.layout.fragment_permission_dialog) {
            Object tag = view.getTag();
            if ("layout/fragment_permission_dialog_0".equals(tag)) {
                return new app.binding.PermissionDialogBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_permission_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_info_dialog) {
            Object tag = view.getTag();
            if ("layout/fragment_info_dialog_0".equals(tag)) {
                return new app.binding.InfoDialogBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_info_dialog is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_confirmation) {
            Object tag = view.getTag();
            if ("layout/dialog_confirmation_0".equals(tag)) {
                return new app.binding.DialogConfirmationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_confirmation is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_simple_confirmation) {
            Object tag = view.getTag();
            if ("layout/dialog_simple_confirmation_0".equals(tag)) {
                return new app.binding.DialogSimpleConfirmationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_simple_confirmation is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_single_button) {
            Object tag = view.getTag();
            if ("layout/dialog_single_button_0".equals(tag)) {
                return new app.binding.SingleButtonBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_single_button is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.component_diet_intake) {
            Object tag = view.getTag();
            if ("layout/component_diet_intake_0".equals(tag)) {
                return new databinding.IntakeListBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for component_diet_intake is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_intake_icon) {
            Object tag = view.getTag();
            if ("layout/item_intake_icon_0".equals(tag)) {
                return new dietbinding.ItemDataBinding(view);
            }
            throw new IllegalArgumentException("The tag for item_intake_icon is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.layout_health_test_options) {
            Object tag = view.getTag();
            if ("layout/layout_health_test_options_0".equals(tag)) {
                return new app.healthtest.databinding.LayoutHealthTestOptionsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for layout_health_test_options is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.dialog_time_picker) {
            Object tag = view.getTag();
            if ("layout/dialog_time_picker_0".equals(tag)) {
                return new app.binding.FragmentTimePickerBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for dialog_time_picker is invalid. Received: " + tag);
        }
        // item_exercise_row and component_exercise_item are distinct layouts that build
        // ExerciseRowBindingImpl and ExerciseItemBindingImpl, so one cannot be bound through the
        // other's id.
        if (layoutId == R.layout.item_exercise_row) {
            Object tag = view.getTag();
            if ("layout/item_exercise_row_0".equals(tag)) {
                return new databinding.ExerciseRowBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_exercise_row is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.component_exercise_item) {
            Object tag = view.getTag();
            if ("layout/component_exercise_item_0".equals(tag)) {
                return new databinding.ExerciseItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for component_exercise_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.fragment_edit_parameter) {
            Object tag = view.getTag();
            if ("layout/fragment_edit_parameter_0".equals(tag)) {
                return new databinding.EditParameterBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for fragment_edit_parameter is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.exercise_actions) {
            Object tag = view.getTag();
            if ("layout/exercise_actions_0".equals(tag)) {
                return new databinding.ExerciseActionsBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for exercise_actions is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.download_test_item) {
            Object tag = view.getTag();
            if ("layout/download_test_item_0".equals(tag)) {
                return new app.health.databinding.DownloadTestItemBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for download_test_item is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_language) {
            Object tag = view.getTag();
            if ("layout/item_language_0".equals(tag)) {
                return new app.binding2.ItemLanguageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_historical_group) {
            Object tag = view.getTag();
            if ("layout/item_historical_group_0".equals(tag)) {
                return new bindings.ItemHistoricalGroupBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_historical_group is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.item_obsa_lin_template) {
            Object tag = view.getTag();
            if ("layout/item_obsa_lin_template_0".equals(tag)) {
                return new selftrainingbinding.ObsaLinTemplateBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_obsa_lin_template is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.activity_fit_connect) {
            // An activity layout goes through the same lookup: the binding is built from the
            // activity's root view, which must carry layout/activity_fit_connect_0.
            Object tag = view.getTag();
            if ("layout/activity_fit_connect_0".equals(tag)) {
                return new bindings.ActivityFitConnectBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_fit_connect is invalid. Received: " + tag);
        }
        // Chat components' layouts, whose module mapper (com.zalnerix.chat.DataBinderMapperImpl) still waits in src/pending.
        if (layoutId == R.layout.toolbar_conversation) {
            Object tag = view.getTag();
            if ("layout/toolbar_conversation_0".equals(tag)) {
                return new p9.ToolbarConversationBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for toolbar_conversation is invalid. Received: " + tag);
        }
        if (layoutId == R.layout.bottom_bar_send_message_conversation) {
            Object tag = view.getTag();
            if ("layout/bottom_bar_send_message_conversation_0".equals(tag)) {
                return new p9.BottomBarSendMessageBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for bottom_bar_send_message_conversation is invalid. Received: " + tag);
        }
        // Last of the 57 id comparisons; an id matching here has first failed every earlier test.
        if (layoutId == R.layout.item_professional_category) {
            Object tag = view.getTag();
            if ("layout/item_professional_category_0".equals(tag)) {
                return new p9.ItemProfessionalCategoryBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for item_professional_category is invalid. Received: " + tag);
        }
        // Reached only after all 57 comparisons fail. Returning null rather than throwing lets the
        // merged mapper go on to its other mappers, such as the two listed in collectDependencies.
        return null;
    }

    /**
     * The data-binding library's merged mapper adds the mappers this returns, skipping any whose
     * class it already holds, and asks each of them for its own dependencies in turn.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity two matches the two adds below; adding more dependencies only grows the list.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        // The common module's mapper is added before the settings module's; the merged mapper
        // returns the first non-null binding in order, so for an id both could bind, the earlier
        // one answers.
        list.add(new com.zaltalin.common.DataBinderMapperImpl());
        list.add(new com.zalnerix.settings.DataBinderMapperImpl());
        // Each call builds a new list and new mapper instances.
        return list;
    }
}
