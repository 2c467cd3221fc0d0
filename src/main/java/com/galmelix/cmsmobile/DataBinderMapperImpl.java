/*
 * Resolves Android data binding lookups for this module's layouts. It turns a root view's tag into
 * a layout resource id, and turns a resource id plus an inflated root view into a new binding
 * object for that view. Resolution runs through static tables filled during class initialisation.
 * InnerLayoutIdLookup maps tag strings to resource ids, and layoutGroupByViewId maps resource ids
 * to small indexes that pick a case in getDataBinder. Each of those cases compares the view's tag
 * with the one exact string its layout accepts before building anything. InnerBrLookup maps
 * numeric binding variable ids back to their names, and collectDependencies hands back three other
 * mapper instances in a fixed order.
 */
package com.galmelix.cmsmobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * The class declares no instance fields, and every method reads only the static tables or builds
 * new objects. Any two instances therefore give the same answer to every call. The tables are
 * shared by all instances and are written only while their classes are initialised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps each layout resource id to the local binding index used by getDataBinder.
  public static final SparseIntArray layoutGroupByViewId = new SparseIntArray(173);
  static {
    // The table is filled once, during class initialisation, which the JVM completes before any
    // other use of the class. After that, the code shown only reads it. Indexes run from 1 to 175
    // with no gaps or repeats. A repeated resource id would keep only the last index put for it. A
    // repeated index would send two layouts to one case, and the case would reject the tag of one
    // of them.
    layoutGroupByViewId.put(R.layout.activity_cms_main, 1);
    // SparseIntArray.get returns 0 for a key that was never put, so index 0 cannot name a layout.
    // The numbering therefore starts at 1, and getDataBinder reads any value not above 0 as a
    // resource id this mapper does not list. Every index added here must stay positive, or its
    // layout would be handled as unknown and quietly get a null binding.
    layoutGroupByViewId.put(R.layout.activity_mine_edit, 2);
    layoutGroupByViewId.put(R.layout.activity_mine_info, 3);
    layoutGroupByViewId.put(R.layout.activity_server_address, 4);
    layoutGroupByViewId.put(R.layout.activity_splash, 5);
    // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of these
    // put calls never changes what get returns for a resource id. Order only decides how many
    // array shifts happen while the table is filled, because a key smaller than those already
    // stored is inserted in the middle of the backing arrays.
    layoutGroupByViewId.put(R.layout.activity_test, 6);
    layoutGroupByViewId.put(R.layout.activity_test_jw, 7);
    layoutGroupByViewId.put(R.layout.cms_drop_choose_all_view, 8);
    layoutGroupByViewId.put(R.layout.cms_drop_choose_group_multi_view, 9);
    layoutGroupByViewId.put(R.layout.cms_drop_choose_org_expand_view, 10);
    layoutGroupByViewId.put(R.layout.cms_drop_choose_org_group_view, 11);
    layoutGroupByViewId.put(R.layout.cms_drop_choose_program_view, 12);
    layoutGroupByViewId.put(R.layout.cms_drop_choose_view, 13);
    layoutGroupByViewId.put(R.layout.cms_xpopup_center_impl_confirm, 14);
    // The number given with each resource id is the case label in getDataBinder that will handle
    // it, and both must name the same layout. For example, if fragment_art_gallery were given 17
    // instead of 16, a view tagged "layout/fragment_art_gallery_0" would enter case 17. It would
    // fail that case's comparison with "layout/fragment_art_gallery_port_0" and raise
    // IllegalArgumentException, although the view and resource id agree with each other.
    layoutGroupByViewId.put(R.layout.fragment_announcement_preview, 15);
    layoutGroupByViewId.put(R.layout.fragment_art_gallery, 16);
    layoutGroupByViewId.put(R.layout.fragment_art_gallery_port, 17);
    layoutGroupByViewId.put(R.layout.fragment_choose_condition, 18);
    layoutGroupByViewId.put(R.layout.fragment_choose_device, 19);
    layoutGroupByViewId.put(R.layout.fragment_cms_webview, 20);
    layoutGroupByViewId.put(R.layout.fragment_contact_us, 21);
    // Worked trace: getDataBinder(component, view, R.layout.fragment_device) reads 22 here and
    // runs case 22, which accepts only the tag "layout/fragment_device_0". A view tagged
    // "layout/fragment_device_detail_0" passed with this same resource id is rejected. The
    // comparison there is whole-string equality, and a shared prefix does not count.
    layoutGroupByViewId.put(R.layout.fragment_device, 22);
    layoutGroupByViewId.put(R.layout.fragment_device_control_brightness, 23);
    layoutGroupByViewId.put(R.layout.fragment_device_control_check_version, 24);
    layoutGroupByViewId.put(R.layout.fragment_device_control_clear, 25);
    layoutGroupByViewId.put(R.layout.fragment_device_control_on_off, 26);
    layoutGroupByViewId.put(R.layout.fragment_device_control_on_off_cycle, 27);
    layoutGroupByViewId.put(R.layout.fragment_device_control_reboot, 28);
    layoutGroupByViewId.put(R.layout.fragment_device_control_safe_lock, 29);
    layoutGroupByViewId.put(R.layout.fragment_device_control_screen_shot, 30);
    layoutGroupByViewId.put(R.layout.fragment_device_control_volume, 31);
    layoutGroupByViewId.put(R.layout.fragment_device_detail, 32);
    layoutGroupByViewId.put(R.layout.fragment_device_detail_info, 33);
    layoutGroupByViewId.put(R.layout.fragment_device_detail_install, 34);
    layoutGroupByViewId.put(R.layout.fragment_device_detail_status, 35);
    layoutGroupByViewId.put(R.layout.fragment_device_group_list, 36);
    layoutGroupByViewId.put(R.layout.fragment_device_list, 37);
    layoutGroupByViewId.put(R.layout.fragment_folder_container, 38);
    layoutGroupByViewId.put(R.layout.fragment_folder_list, 39);
    layoutGroupByViewId.put(R.layout.fragment_folder_move_list, 40);
    layoutGroupByViewId.put(R.layout.fragment_folder_upload_list, 41);
    layoutGroupByViewId.put(R.layout.fragment_group_detail, 42);
    // Worked trace: getDataBinder(component, view, R.layout.fragment_home) reads 43 from this
    // entry and jumps to case 43. There it returns a new FragmentHomeBindingImpl only when
    // view.getTag() equals "layout/fragment_home_0". A null tag raises RuntimeException before the
    // switch, and any other tag raises IllegalArgumentException naming fragment_home.
    layoutGroupByViewId.put(R.layout.fragment_home, 43);
    layoutGroupByViewId.put(R.layout.fragment_login, 44);
    layoutGroupByViewId.put(R.layout.fragment_material_container, 45);
    layoutGroupByViewId.put(R.layout.fragment_material_list, 46);
    layoutGroupByViewId.put(R.layout.fragment_material_list2, 47);
    layoutGroupByViewId.put(R.layout.fragment_material_list_search, 48);
    layoutGroupByViewId.put(R.layout.fragment_material_voice_list, 49);
    layoutGroupByViewId.put(R.layout.fragment_mine, 50);
    layoutGroupByViewId.put(R.layout.fragment_mine_about, 51);
    layoutGroupByViewId.put(R.layout.fragment_mine_edit_email, 52);
    layoutGroupByViewId.put(R.layout.fragment_mine_edit_email_confirm, 53);
    layoutGroupByViewId.put(R.layout.fragment_mine_edit_nickname, 54);
    layoutGroupByViewId.put(R.layout.fragment_mine_edit_phone, 55);
    layoutGroupByViewId.put(R.layout.fragment_mine_edit_phone_confirm, 56);
    layoutGroupByViewId.put(R.layout.fragment_mine_edit_text, 57);
    layoutGroupByViewId.put(R.layout.fragment_mine_language, 58);
    layoutGroupByViewId.put(R.layout.fragment_mine_system_notice, 59);
    layoutGroupByViewId.put(R.layout.fragment_mine_user_info, 60);
    layoutGroupByViewId.put(R.layout.fragment_notice_detail_pop, 61);
    layoutGroupByViewId.put(R.layout.fragment_notice_detail_pop_device_detail, 62);
    layoutGroupByViewId.put(R.layout.fragment_notice_detail_pop_device_fail_detail, 63);
    layoutGroupByViewId.put(R.layout.fragment_notice_list, 64);
    layoutGroupByViewId.put(R.layout.fragment_preview, 65);
    layoutGroupByViewId.put(R.layout.fragment_preview_document, 66);
    layoutGroupByViewId.put(R.layout.fragment_program, 67);
    layoutGroupByViewId.put(R.layout.fragment_program_detail, 68);
    layoutGroupByViewId.put(R.layout.fragment_program_detail_pop, 69);
    layoutGroupByViewId.put(R.layout.fragment_program_detail_pop_device_detail, 70);
    layoutGroupByViewId.put(R.layout.fragment_program_detail_pop_publish_fail, 71);
    layoutGroupByViewId.put(R.layout.fragment_program_list, 72);
    layoutGroupByViewId.put(R.layout.fragment_program_publish, 73);
    layoutGroupByViewId.put(R.layout.fragment_public_material_container, 74);
    layoutGroupByViewId.put(R.layout.fragment_public_material_list, 75);
    layoutGroupByViewId.put(R.layout.fragment_publish_edit_name, 76);
    layoutGroupByViewId.put(R.layout.fragment_publish_edit_playdate, 77);
    layoutGroupByViewId.put(R.layout.fragment_publish_edit_repeat, 78);
    layoutGroupByViewId.put(R.layout.fragment_publish_edit_space_time, 79);
    layoutGroupByViewId.put(R.layout.fragment_scan, 80);
    layoutGroupByViewId.put(R.layout.fragment_scan_add_device, 81);
    layoutGroupByViewId.put(R.layout.fragment_scan_add_device_success, 82);
    layoutGroupByViewId.put(R.layout.fragment_search, 83);
    layoutGroupByViewId.put(R.layout.fragment_search_history, 84);
    layoutGroupByViewId.put(R.layout.fragment_search_v2, 85);
    layoutGroupByViewId.put(R.layout.fragment_select_material, 86);
    layoutGroupByViewId.put(R.layout.fragment_select_material_container_new, 87);
    layoutGroupByViewId.put(R.layout.fragment_select_public_material_container, 88);
    layoutGroupByViewId.put(R.layout.fragment_test, 89);
    layoutGroupByViewId.put(R.layout.fragment_transfer_container, 90);
    layoutGroupByViewId.put(R.layout.fragment_transfer_setting, 91);
    layoutGroupByViewId.put(R.layout.fragment_transfer_upload, 92);
    layoutGroupByViewId.put(R.layout.fragment_upload_announcement, 93);
    layoutGroupByViewId.put(R.layout.fragment_upload_announcement_setting, 94);
    // This table only answers for resource ids. Turning a view's tag into a resource id is done by
    // InnerLayoutIdLookup, so every layout listed here also needs a key there. Without that key,
    // getLayoutId returns 0 for the layout's tag, while getDataBinder would still bind the layout
    // when handed its resource id directly.
    layoutGroupByViewId.put(R.layout.item_br, 95);
    layoutGroupByViewId.put(R.layout.item_choose_pic, 96);
    layoutGroupByViewId.put(R.layout.item_choose_pic_add, 97);
    layoutGroupByViewId.put(R.layout.item_control_screen_shot, 98);
    layoutGroupByViewId.put(R.layout.item_cycle_choose, 99);
    layoutGroupByViewId.put(R.layout.item_device_choose, 100);
    layoutGroupByViewId.put(R.layout.item_device_detail_chooser, 101);
    layoutGroupByViewId.put(R.layout.item_device_detail_text, 102);
    layoutGroupByViewId.put(R.layout.item_device_group_list_page, 103);
    layoutGroupByViewId.put(R.layout.item_device_list_page, 104);
    layoutGroupByViewId.put(R.layout.item_device_upgrade, 105);
    layoutGroupByViewId.put(R.layout.item_frolder_horizontal, 106);
    layoutGroupByViewId.put(R.layout.item_group_detail_content, 107);
    layoutGroupByViewId.put(R.layout.item_group_detail_head, 108);
    layoutGroupByViewId.put(R.layout.item_home_bind_device, 109);
    layoutGroupByViewId.put(R.layout.item_home_floder, 110);
    layoutGroupByViewId.put(R.layout.item_home_floder_top, 111);
    layoutGroupByViewId.put(R.layout.item_language, 112);
    layoutGroupByViewId.put(R.layout.item_language_popup, 113);
    layoutGroupByViewId.put(R.layout.item_material_document, 114);
    layoutGroupByViewId.put(R.layout.item_material_filter, 115);
    layoutGroupByViewId.put(R.layout.item_material_frolder, 116);
    layoutGroupByViewId.put(R.layout.item_material_frolder_nocheck, 117);
    layoutGroupByViewId.put(R.layout.item_material_list_search, 118);
    layoutGroupByViewId.put(R.layout.item_material_list_search_nocheck, 119);
    layoutGroupByViewId.put(R.layout.item_material_staggered, 120);
    layoutGroupByViewId.put(R.layout.item_material_staggered_nocheck, 121);
    layoutGroupByViewId.put(R.layout.item_material_voice, 122);
    layoutGroupByViewId.put(R.layout.item_notice, 123);
    layoutGroupByViewId.put(R.layout.item_pop_device_choose_group_list, 124);
    layoutGroupByViewId.put(R.layout.item_pop_device_operate_list, 125);
    layoutGroupByViewId.put(R.layout.item_pop_group_list, 126);
    layoutGroupByViewId.put(R.layout.item_pop_group_multi_select_list, 127);
    layoutGroupByViewId.put(R.layout.item_pop_more_bottom_operate_list, 128);
    layoutGroupByViewId.put(R.layout.item_pop_operate_list, 129);
    layoutGroupByViewId.put(R.layout.item_pop_org2_list, 130);
    layoutGroupByViewId.put(R.layout.item_pop_org_list, 131);
    layoutGroupByViewId.put(R.layout.item_pop_program_list, 132);
    layoutGroupByViewId.put(R.layout.item_pop_program_status_list, 133);
    layoutGroupByViewId.put(R.layout.item_pop_select_color, 134);
    layoutGroupByViewId.put(R.layout.item_program, 135);
    layoutGroupByViewId.put(R.layout.item_program_preview, 136);
    layoutGroupByViewId.put(R.layout.item_search_history, 137);
    layoutGroupByViewId.put(R.layout.item_system_notice, 138);
    layoutGroupByViewId.put(R.layout.item_test_jw, 139);
    layoutGroupByViewId.put(R.layout.item_text_time, 140);
    layoutGroupByViewId.put(R.layout.item_transfer_title, 141);
    layoutGroupByViewId.put(R.layout.item_transfer_upload, 142);
    layoutGroupByViewId.put(R.layout.mine_info_item_common, 143);
    layoutGroupByViewId.put(R.layout.mine_item_common, 144);
    layoutGroupByViewId.put(R.layout.mine_item_footer, 145);
    layoutGroupByViewId.put(R.layout.mine_item_header, 146);
    layoutGroupByViewId.put(R.layout.popup_choose_all, 147);
    layoutGroupByViewId.put(R.layout.popup_choose_common, 148);
    layoutGroupByViewId.put(R.layout.popup_choose_device, 149);
    layoutGroupByViewId.put(R.layout.popup_choose_group, 150);
    layoutGroupByViewId.put(R.layout.popup_choose_multi_select_group, 151);
    layoutGroupByViewId.put(R.layout.popup_choose_org, 152);
    layoutGroupByViewId.put(R.layout.popup_choose_poster_bottom, 153);
    layoutGroupByViewId.put(R.layout.popup_choose_program, 154);
    layoutGroupByViewId.put(R.layout.popup_common_image_icon, 155);
    layoutGroupByViewId.put(R.layout.popup_common_operate, 156);
    layoutGroupByViewId.put(R.layout.popup_device_choose_group, 157);
    layoutGroupByViewId.put(R.layout.popup_device_detail_bottom, 158);
    layoutGroupByViewId.put(R.layout.popup_device_operate, 159);
    layoutGroupByViewId.put(R.layout.popup_download_progress, 160);
    layoutGroupByViewId.put(R.layout.popup_language_operate, 161);
    layoutGroupByViewId.put(R.layout.popup_material_filter_bottom, 162);
    layoutGroupByViewId.put(R.layout.popup_material_operate, 163);
    layoutGroupByViewId.put(R.layout.popup_material_work_info_bottom, 164);
    layoutGroupByViewId.put(R.layout.popup_more_operate_bottom, 165);
    layoutGroupByViewId.put(R.layout.popup_poster_progress, 166);
    layoutGroupByViewId.put(R.layout.popup_privacy_agreement, 167);
    layoutGroupByViewId.put(R.layout.popup_program_detail_bottom, 168);
    layoutGroupByViewId.put(R.layout.popup_program_notice_bottom, 169);
    layoutGroupByViewId.put(R.layout.popup_publish_operate_bottom, 170);
    layoutGroupByViewId.put(R.layout.popup_select_color_bottom, 171);
    layoutGroupByViewId.put(R.layout.popup_system_notice_center, 172);
    // Index 173 is the last of the first commit's layouts and equals the initial capacity given
    // above. The layouts added later take the next indexes, each with its case in getDataBinder
    // and its key in InnerLayoutIdLookup. Beyond 173 entries the array only grows, so the
    // capacity is a sizing hint, not a limit.
    layoutGroupByViewId.put(R.layout.popup_update, 173);
    // Appending this layout instead of inserting it at its alphabetical position leaves every
    // existing index and case label unchanged. The index carries no meaning beyond choosing a
    // case, so the table does not need sorted names. A new layout can take the next free number,
    // provided the switch gets a case with that same label.
    layoutGroupByViewId.put(R.layout.item_material_document_image, 174);
    // The table ends with 175 entries, getDataBinder has cases 1 to 175, and InnerLayoutIdLookup
    // holds 175 keys. The three must agree one to one, layout for layout. A change to any one of
    // them needs the matching change in the other two, or some layout will get null, a wrong-tag
    // exception, or a 0 from getLayoutId.
    layoutGroupByViewId.put(R.layout.layout_folder_upload_list_item, 175);
  }

  /**
   * Each call builds a new list holding three new mapper instances, in a fixed order. Nothing here
   * caches either the list or the mappers, so a caller that needs the same instances across calls
   * must keep the returned list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of adds below, so the backing array is sized once and
    // never grows while the list is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The order of these adds is the order of the returned list: the
    // androidx.databinding.library.baseAdapters mapper first, then com.galmelix.baselibrary, then
    // com.drake.brv. Code that walks the list meets them in that order, and reordering these lines
    // changes it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.galmelix.baselibrary.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves in three steps. The resource id picks an index from layoutGroupByViewId, the index
   * picks a case, and the case compares the view's tag with the one tag that layout accepts. The
   * result is a new binding for the view, null for a resource id this mapper does not list, or an
   * exception. The exception comes for a listed layout whose view carries no tag or the wrong one.
   * The component argument is passed to the binding constructor without being read here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unlisted id, such as the layout of another module, reads back as 0 here. It skips the
    // whole block and ends at the final return null without the view being touched. A 0 from
    // getLayoutId, passed in as layoutId, takes the same path, because 0 is never stored as a key.
    int localizedLayoutId = layoutGroupByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be listed, so views of foreign layouts are
      // never inspected. A null view would throw NullPointerException at this call instead of
      // reaching the tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // Throwing here, rather than returning null, keeps the outcomes apart for a caller. Null
        // means the layout is not listed; an exception means the layout is listed but the view
        // lacks the tag every case needs. RuntimeException is unchecked, so callers are not forced
        // to catch it.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so control never falls from one case into
      // the next. Indexes 1 to 175 each have a case, so no listed layout can leave the switch
      // without one of those two outcomes. The labels are dense integers, so the switch selects a
      // case by value rather than by testing them one after another.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal means a tag of any other type, such as an Integer,
          // simply compares false. It is then reported by the throw below instead of raising
          // ClassCastException. The match is whole-string and case-sensitive, so
          // "layout/activity_cms_main_1" and "Layout/activity_cms_main_0" are both rejected.
          if ("layout/activity_cms_main_0".equals(tag)) {
            // The component and the root view go to the binding constructor as received. This
            // method keeps no reference to the binding it returns, so each successful call yields
            // a separate object for the caller to hold.
            return new unnamed.ActivityHomeBinding2(component, view);
          }
          // String concatenation renders the tag through String.valueOf, so a non-string tag
          // appears by its toString text. The message names the layout selected by the resource
          // id, not the layout the tag might belong to, so the two names in the message can
          // differ.
          throw new IllegalArgumentException("The tag for activity_cms_main is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_mine_edit_0".equals(tag)) {
            // Every literal compared in this switch ends in "_0", and every key in
            // InnerLayoutIdLookup carries the same suffix. A tag that names the right layout but
            // ends in any other digit matches no case, and the call throws.
            return new unnamed.ActivityMineEditBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_edit is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_mine_info_0".equals(tag)) {
            return new unnamed.ActivityMineInfoBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_info is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/activity_server_address_0".equals(tag)) {
            return new unnamed.ActivityServerAddressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_server_address is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_splash_0".equals(tag)) {
            // Round trip: getLayoutId("layout/activity_splash_0") returns
            // R.layout.activity_splash, the table turns that into 5, and this comparison then
            // succeeds on the same string. A tag fed through getLayoutId and back into this method
            // passes its own case for as long as the key and this literal stay identical.
            return new unnamed.ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_test_0".equals(tag)) {
            return new unnamed.ActivityTestBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_test_jw_0".equals(tag)) {
            return new unnamed.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_jw is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/cms_drop_choose_all_view_0".equals(tag)) {
            return new unnamed.CmsDropChooseAllViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_drop_choose_all_view is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/cms_drop_choose_group_multi_view_0".equals(tag)) {
            return new unnamed.CmsDropChooseGroupMultiViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_drop_choose_group_multi_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/cms_drop_choose_org_expand_view_0".equals(tag)) {
            return new unnamed.CmsDropChooseOrgExpandViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_drop_choose_org_expand_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/cms_drop_choose_org_group_view_0".equals(tag)) {
            return new unnamed.CmsDropChooseGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_drop_choose_org_group_view is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/cms_drop_choose_program_view_0".equals(tag)) {
            return new unnamed.CmsDropChooseProgram2Binding2(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_drop_choose_program_view is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/cms_drop_choose_view_0".equals(tag)) {
            return new unnamed.ItemSelectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_drop_choose_view is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/cms_xpopup_center_impl_confirm_0".equals(tag)) {
            return new unnamed.CmsXpopupCenterImplConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for cms_xpopup_center_impl_confirm is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/fragment_announcement_preview_0".equals(tag)) {
            return new unnamed.FragmentAnnouncementPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_announcement_preview is invalid. Received: " + tag);
        }
        case  16: {
          // This literal and the one in case 17 differ only by "_port". Both cases use exact
          // equality, so neither accepts the other's tag, even though one string contains the
          // other layout's name as a prefix.
          if ("layout/fragment_art_gallery_0".equals(tag)) {
            return new unnamed.FragmentArtGalleryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_art_gallery is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_art_gallery_port_0".equals(tag)) {
            return new unnamed.FragmentArtGalleryPortBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_art_gallery_port is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_choose_condition_0".equals(tag)) {
            return new unnamed.FragmentChooseConditionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_condition is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_choose_device_0".equals(tag)) {
            return new unnamed.ChooseDeviceFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_choose_device is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_cms_webview_0".equals(tag)) {
            return new unnamed.WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cms_webview is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new unnamed.FragmentContactUsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_device_0".equals(tag)) {
            return new unnamed.FragmentDeviceDetailStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/fragment_device_control_brightness_0".equals(tag)) {
            return new unnamed.FragmentDeviceControlBrightnessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_brightness is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_device_control_check_version_0".equals(tag)) {
            return new unnamed.DeviceControlCheckVersionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_check_version is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/fragment_device_control_clear_0".equals(tag)) {
            return new unnamed.FragmentDeviceControlClearBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_clear is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/fragment_device_control_on_off_0".equals(tag)) {
            return new unnamed.DeviceControlOnOffBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_on_off is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/fragment_device_control_on_off_cycle_0".equals(tag)) {
            return new unnamed.FragmentDeviceControlOnOffCycleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_on_off_cycle is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/fragment_device_control_reboot_0".equals(tag)) {
            return new unnamed.FragmentDeviceControlRebootBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_reboot is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/fragment_device_control_safe_lock_0".equals(tag)) {
            return new unnamed.DeviceControlSafeLockBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_safe_lock is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/fragment_device_control_screen_shot_0".equals(tag)) {
            return new unnamed.FragmentDeviceControlScreenShotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_screen_shot is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/fragment_device_control_volume_0".equals(tag)) {
            return new unnamed.FragmentDeviceControlVolumeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_control_volume is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/fragment_device_detail_0".equals(tag)) {
            return new unnamed.FragmentDeviceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/fragment_device_detail_info_0".equals(tag)) {
            return new unnamed.FragmentDeviceDetailInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail_info is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/fragment_device_detail_install_0".equals(tag)) {
            return new unnamed.FragmentDeviceDetailInstallBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail_install is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/fragment_device_detail_status_0".equals(tag)) {
            return new unnamed.FragmentDeviceDetailStatusBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_detail_status is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/fragment_device_group_list_0".equals(tag)) {
            return new unnamed.FragmentDeviceGroupListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_group_list is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/fragment_device_list_0".equals(tag)) {
            return new unnamed.FragmentDeviceListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_device_list is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/fragment_folder_container_0".equals(tag)) {
            return new unnamed.FragmentFolderContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_container is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/fragment_folder_list_0".equals(tag)) {
            return new unnamed.FragmentFolderListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_list is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/fragment_folder_move_list_0".equals(tag)) {
            return new unnamed.FragmentFolderMoveListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_move_list is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/fragment_folder_upload_list_0".equals(tag)) {
            return new unnamed.FragmentFolderUploadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_folder_upload_list is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/fragment_group_detail_0".equals(tag)) {
            return new unnamed.FragmentGroupDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_group_detail is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new unnamed.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new unnamed.FragmentLoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  45: {
          if ("layout/fragment_material_container_0".equals(tag)) {
            return new unnamed.MaterialContainerFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_container is invalid. Received: " + tag);
        }
        case  46: {
          if ("layout/fragment_material_list_0".equals(tag)) {
            return new unnamed.FragmentMaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_list is invalid. Received: " + tag);
        }
        case  47: {
          // The expected tag keeps the digit that ends the layout name, giving
          // "layout/fragment_material_list2_0". The tag of fragment_material_list,
          // "layout/fragment_material_list_0", does not match it here, and this tag does not match
          // in case 46 either.
          if ("layout/fragment_material_list2_0".equals(tag)) {
            return new unnamed.MaterialList2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_list2 is invalid. Received: " + tag);
        }
        case  48: {
          if ("layout/fragment_material_list_search_0".equals(tag)) {
            return new unnamed.FragmentMaterialListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_list_search is invalid. Received: " + tag);
        }
        case  49: {
          if ("layout/fragment_material_voice_list_0".equals(tag)) {
            return new unnamed.FragmentMaterialVoiceListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_material_voice_list is invalid. Received: " + tag);
        }
        case  50: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new unnamed.FragmentMineBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  51: {
          if ("layout/fragment_mine_about_0".equals(tag)) {
            return new unnamed.FragmentMineAboutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_about is invalid. Received: " + tag);
        }
        case  52: {
          if ("layout/fragment_mine_edit_email_0".equals(tag)) {
            return new unnamed.FragmentMineEditEmailBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_email is invalid. Received: " + tag);
        }
        case  53: {
          // fragment_mine_edit_email and fragment_mine_edit_email_confirm get separate indexes, 52
          // and 53, and separate binding classes. A tag ending in "_email_confirm_0" that reached
          // case 52 would be rejected, because the literal there stops at "_email_0".
          if ("layout/fragment_mine_edit_email_confirm_0".equals(tag)) {
            return new unnamed.FragmentMineEditEmailConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_email_confirm is invalid. Received: " + tag);
        }
        case  54: {
          if ("layout/fragment_mine_edit_nickname_0".equals(tag)) {
            return new unnamed.FragmentMineEditNicknameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_nickname is invalid. Received: " + tag);
        }
        case  55: {
          if ("layout/fragment_mine_edit_phone_0".equals(tag)) {
            return new unnamed.FragmentMineEditPhoneBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_phone is invalid. Received: " + tag);
        }
        case  56: {
          if ("layout/fragment_mine_edit_phone_confirm_0".equals(tag)) {
            return new unnamed.FragmentMineEditPhoneConfirmBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_phone_confirm is invalid. Received: " + tag);
        }
        case  57: {
          if ("layout/fragment_mine_edit_text_0".equals(tag)) {
            return new unnamed.FragmentMineEditUserNameBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_edit_text is invalid. Received: " + tag);
        }
        case  58: {
          if ("layout/fragment_mine_language_0".equals(tag)) {
            return new unnamed.FragmentMineLanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_language is invalid. Received: " + tag);
        }
        case  59: {
          if ("layout/fragment_mine_system_notice_0".equals(tag)) {
            return new unnamed.FragmentMineSystemNotiecBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_system_notice is invalid. Received: " + tag);
        }
        case  60: {
          if ("layout/fragment_mine_user_info_0".equals(tag)) {
            return new unnamed.FragmentMineUserInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_user_info is invalid. Received: " + tag);
        }
        case  61: {
          if ("layout/fragment_notice_detail_pop_0".equals(tag)) {
            return new unnamed.NoticeDetailPopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail_pop is invalid. Received: " + tag);
        }
        case  62: {
          if ("layout/fragment_notice_detail_pop_device_detail_0".equals(tag)) {
            return new unnamed.NoticeDetailPopDeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail_pop_device_detail is invalid. Received: " + tag);
        }
        case  63: {
          if ("layout/fragment_notice_detail_pop_device_fail_detail_0".equals(tag)) {
            return new unnamed.FragmentNoticeDetailPopDeviceFailDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_detail_pop_device_fail_detail is invalid. Received: " + tag);
        }
        case  64: {
          if ("layout/fragment_notice_list_0".equals(tag)) {
            return new unnamed.FragmentNoticeListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notice_list is invalid. Received: " + tag);
        }
        case  65: {
          if ("layout/fragment_preview_0".equals(tag)) {
            return new unnamed.FragmentPreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
        }
        case  66: {
          if ("layout/fragment_preview_document_0".equals(tag)) {
            return new unnamed.FragmentPreviewDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_preview_document is invalid. Received: " + tag);
        }
        case  67: {
          if ("layout/fragment_program_0".equals(tag)) {
            return new unnamed.ProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program is invalid. Received: " + tag);
        }
        case  68: {
          if ("layout/fragment_program_detail_0".equals(tag)) {
            return new unnamed.FragmentProgramDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail is invalid. Received: " + tag);
        }
        case  69: {
          if ("layout/fragment_program_detail_pop_0".equals(tag)) {
            return new unnamed.FragmentProgramDetailPopBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail_pop is invalid. Received: " + tag);
        }
        case  70: {
          if ("layout/fragment_program_detail_pop_device_detail_0".equals(tag)) {
            return new unnamed.FragmentProgramDetailPopDeviceDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail_pop_device_detail is invalid. Received: " + tag);
        }
        case  71: {
          if ("layout/fragment_program_detail_pop_publish_fail_0".equals(tag)) {
            return new unnamed.FragmentProgramDetailPopPublishFailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_detail_pop_publish_fail is invalid. Received: " + tag);
        }
        case  72: {
          if ("layout/fragment_program_list_0".equals(tag)) {
            return new unnamed.FragmentProgramListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_list is invalid. Received: " + tag);
        }
        case  73: {
          if ("layout/fragment_program_publish_0".equals(tag)) {
            return new unnamed.FragmentProgramPublishBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_program_publish is invalid. Received: " + tag);
        }
        case  74: {
          if ("layout/fragment_public_material_container_0".equals(tag)) {
            return new unnamed.FragmentPublicMaterialContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_material_container is invalid. Received: " + tag);
        }
        case  75: {
          if ("layout/fragment_public_material_list_0".equals(tag)) {
            return new unnamed.FragmentPublicMaterialListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_public_material_list is invalid. Received: " + tag);
        }
        case  76: {
          if ("layout/fragment_publish_edit_name_0".equals(tag)) {
            return new unnamed.FragmentPublishEditNameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_edit_name is invalid. Received: " + tag);
        }
        case  77: {
          if ("layout/fragment_publish_edit_playdate_0".equals(tag)) {
            return new unnamed.FragmentPublishEditPlaydateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_edit_playdate is invalid. Received: " + tag);
        }
        case  78: {
          if ("layout/fragment_publish_edit_repeat_0".equals(tag)) {
            return new unnamed.FragmentPublishEditRepeatBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_edit_repeat is invalid. Received: " + tag);
        }
        case  79: {
          if ("layout/fragment_publish_edit_space_time_0".equals(tag)) {
            return new unnamed.FragmentPublishEditSpaceTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_publish_edit_space_time is invalid. Received: " + tag);
        }
        case  80: {
          // fragment_scan, fragment_scan_add_device and fragment_scan_add_device_success take 80,
          // 81 and 82. A view tagged "layout/fragment_scan_add_device_0" but passed with
          // R.layout.fragment_scan lands in case 80 and is rejected here. The tag alone never
          // redirects a call to another case.
          if ("layout/fragment_scan_0".equals(tag)) {
            return new unnamed.FragmentScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan is invalid. Received: " + tag);
        }
        case  81: {
          if ("layout/fragment_scan_add_device_0".equals(tag)) {
            return new unnamed.FragmentScanAddDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_add_device is invalid. Received: " + tag);
        }
        case  82: {
          if ("layout/fragment_scan_add_device_success_0".equals(tag)) {
            return new unnamed.FragmentScanAddDeviceSuccessBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scan_add_device_success is invalid. Received: " + tag);
        }
        case  83: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new unnamed.FragmentSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  84: {
          if ("layout/fragment_search_history_0".equals(tag)) {
            return new unnamed.FragmentSearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
        }
        case  85: {
          // Cases 83, 84 and 85 handle fragment_search, fragment_search_history and
          // fragment_search_v2. Each accepts only the string built from its own layout name, so
          // the three layouts never share a binding class through this method.
          if ("layout/fragment_search_v2_0".equals(tag)) {
            return new unnamed.FragmentSearchV2Binding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_v2 is invalid. Received: " + tag);
        }
        case  86: {
          if ("layout/fragment_select_material_0".equals(tag)) {
            return new unnamed.FragmentSelectMaterialBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_material is invalid. Received: " + tag);
        }
        case  87: {
          if ("layout/fragment_select_material_container_new_0".equals(tag)) {
            return new unnamed.FragmentSelectMaterialContainerNewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_material_container_new is invalid. Received: " + tag);
        }
        case  88: {
          if ("layout/fragment_select_public_material_container_0".equals(tag)) {
            return new unnamed.FragmentSelectPublicMaterialContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_public_material_container is invalid. Received: " + tag);
        }
        case  89: {
          if ("layout/fragment_test_0".equals(tag)) {
            return new unnamed.FragmentTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_test is invalid. Received: " + tag);
        }
        case  90: {
          if ("layout/fragment_transfer_container_0".equals(tag)) {
            return new unnamed.FragmentTransferContainerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_container is invalid. Received: " + tag);
        }
        case  91: {
          if ("layout/fragment_transfer_setting_0".equals(tag)) {
            return new unnamed.FragmentTransferSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_setting is invalid. Received: " + tag);
        }
        case  92: {
          if ("layout/fragment_transfer_upload_0".equals(tag)) {
            return new unnamed.FragmentTransferUploadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transfer_upload is invalid. Received: " + tag);
        }
        case  93: {
          if ("layout/fragment_upload_announcement_0".equals(tag)) {
            return new unnamed.FragmentUploadAnnouncementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_announcement is invalid. Received: " + tag);
        }
        case  94: {
          if ("layout/fragment_upload_announcement_setting_0".equals(tag)) {
            return new unnamed.FragmentUploadAnnouncementSettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_upload_announcement_setting is invalid. Received: " + tag);
        }
        case  95: {
          if ("layout/item_br_0".equals(tag)) {
            return new unnamed.ItemBrBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_br is invalid. Received: " + tag);
        }
        case  96: {
          if ("layout/item_choose_pic_0".equals(tag)) {
            return new unnamed.ItemChoosePicBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pic is invalid. Received: " + tag);
        }
        case  97: {
          if ("layout/item_choose_pic_add_0".equals(tag)) {
            return new unnamed.ItemChoosePicAddBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_choose_pic_add is invalid. Received: " + tag);
        }
        case  98: {
          if ("layout/item_control_screen_shot_0".equals(tag)) {
            return new unnamed.ItemControlScreenShotBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_control_screen_shot is invalid. Received: " + tag);
        }
        case  99: {
          if ("layout/item_cycle_choose_0".equals(tag)) {
            return new unnamed.CycleItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cycle_choose is invalid. Received: " + tag);
        }
        case  100: {
          if ("layout/item_device_choose_0".equals(tag)) {
            return new unnamed.DeviceItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_choose is invalid. Received: " + tag);
        }
        case  101: {
          if ("layout/item_device_detail_chooser_0".equals(tag)) {
            return new unnamed.DeviceDetailChooserBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_detail_chooser is invalid. Received: " + tag);
        }
        case  102: {
          if ("layout/item_device_detail_text_0".equals(tag)) {
            return new unnamed.ItemDeviceDetailTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_detail_text is invalid. Received: " + tag);
        }
        case  103: {
          if ("layout/item_device_group_list_page_0".equals(tag)) {
            return new unnamed.ItemDeviceGroupListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_group_list_page is invalid. Received: " + tag);
        }
        case  104: {
          if ("layout/item_device_list_page_0".equals(tag)) {
            return new unnamed.ItemDeviceListPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_list_page is invalid. Received: " + tag);
        }
        case  105: {
          if ("layout/item_device_upgrade_0".equals(tag)) {
            return new unnamed.ItemDeviceUpgradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_device_upgrade is invalid. Received: " + tag);
        }
        case  106: {
          if ("layout/item_frolder_horizontal_0".equals(tag)) {
            return new unnamed.ItemFrolderHorizontalBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_frolder_horizontal is invalid. Received: " + tag);
        }
        case  107: {
          if ("layout/item_group_detail_content_0".equals(tag)) {
            return new unnamed.ItemGroupDetailContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_detail_content is invalid. Received: " + tag);
        }
        case  108: {
          if ("layout/item_group_detail_head_0".equals(tag)) {
            return new unnamed.ItemGroupDetailHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_group_detail_head is invalid. Received: " + tag);
        }
        case  109: {
          if ("layout/item_home_bind_device_0".equals(tag)) {
            return new unnamed.ItemHomeBindDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_bind_device is invalid. Received: " + tag);
        }
        case  110: {
          if ("layout/item_home_floder_0".equals(tag)) {
            return new unnamed.MaterialFolderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_floder is invalid. Received: " + tag);
        }
        case  111: {
          if ("layout/item_home_floder_top_0".equals(tag)) {
            return new unnamed.LabelTabsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_floder_top is invalid. Received: " + tag);
        }
        case  112: {
          if ("layout/item_language_0".equals(tag)) {
            return new unnamed.LanguageItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  113: {
          if ("layout/item_language_popup_0".equals(tag)) {
            return new unnamed.LanguageItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language_popup is invalid. Received: " + tag);
        }
        case  114: {
          if ("layout/item_material_document_0".equals(tag)) {
            return new unnamed.ItemMaterialDocumentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_document is invalid. Received: " + tag);
        }
        case  115: {
          if ("layout/item_material_filter_0".equals(tag)) {
            return new unnamed.ItemMaterialFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_filter is invalid. Received: " + tag);
        }
        case  116: {
          if ("layout/item_material_frolder_0".equals(tag)) {
            return new unnamed.MaterialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_frolder is invalid. Received: " + tag);
        }
        case  117: {
          // The "_nocheck" layouts at 117, 119 and 121 each follow a counterpart at 116, 118 and
          // 120, with their own index, literal and binding class. This method never swaps one for
          // the other; it only follows the resource id it is given.
          if ("layout/item_material_frolder_nocheck_0".equals(tag)) {
            return new unnamed.MaterialItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_frolder_nocheck is invalid. Received: " + tag);
        }
        case  118: {
          if ("layout/item_material_list_search_0".equals(tag)) {
            return new unnamed.ItemMaterialListSearchBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_list_search is invalid. Received: " + tag);
        }
        case  119: {
          if ("layout/item_material_list_search_nocheck_0".equals(tag)) {
            return new unnamed.MaterialItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_list_search_nocheck is invalid. Received: " + tag);
        }
        case  120: {
          if ("layout/item_material_staggered_0".equals(tag)) {
            return new unnamed.MaterialItemBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_staggered is invalid. Received: " + tag);
        }
        case  121: {
          if ("layout/item_material_staggered_nocheck_0".equals(tag)) {
            return new unnamed.CmsMaterialItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_staggered_nocheck is invalid. Received: " + tag);
        }
        case  122: {
          if ("layout/item_material_voice_0".equals(tag)) {
            return new unnamed.MaterialItemBinding5(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_voice is invalid. Received: " + tag);
        }
        case  123: {
          if ("layout/item_notice_0".equals(tag)) {
            return new unnamed.NoticeItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
        }
        case  124: {
          if ("layout/item_pop_device_choose_group_list_0".equals(tag)) {
            return new unnamed.SimpleTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_device_choose_group_list is invalid. Received: " + tag);
        }
        case  125: {
          if ("layout/item_pop_device_operate_list_0".equals(tag)) {
            return new unnamed.DevicePopOperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_device_operate_list is invalid. Received: " + tag);
        }
        case  126: {
          if ("layout/item_pop_group_list_0".equals(tag)) {
            return new unnamed.CmsGroupChooseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_group_list is invalid. Received: " + tag);
        }
        case  127: {
          if ("layout/item_pop_group_multi_select_list_0".equals(tag)) {
            return new unnamed.ItemPopGroupMultiSelectListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_group_multi_select_list is invalid. Received: " + tag);
        }
        case  128: {
          if ("layout/item_pop_more_bottom_operate_list_0".equals(tag)) {
            return new unnamed.ItemPopMoreBottomOperateListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_more_bottom_operate_list is invalid. Received: " + tag);
        }
        case  129: {
          if ("layout/item_pop_operate_list_0".equals(tag)) {
            return new unnamed.PopOperateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_operate_list is invalid. Received: " + tag);
        }
        case  130: {
          // The literal here and the one in case 131, "layout/item_pop_org_list_0", differ by a
          // single digit. Exact equality keeps the two layouts apart.
          if ("layout/item_pop_org2_list_0".equals(tag)) {
            return new unnamed.ItemPopOrg2ListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_org2_list is invalid. Received: " + tag);
        }
        case  131: {
          if ("layout/item_pop_org_list_0".equals(tag)) {
            return new unnamed.ItemPopOrgListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_org_list is invalid. Received: " + tag);
        }
        case  132: {
          if ("layout/item_pop_program_list_0".equals(tag)) {
            return new unnamed.ProgramChooseItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_program_list is invalid. Received: " + tag);
        }
        case  133: {
          if ("layout/item_pop_program_status_list_0".equals(tag)) {
            return new unnamed.PopChooseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_program_status_list is invalid. Received: " + tag);
        }
        case  134: {
          if ("layout/item_pop_select_color_0".equals(tag)) {
            return new unnamed.ItemPopSelectColorBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_select_color is invalid. Received: " + tag);
        }
        case  135: {
          if ("layout/item_program_0".equals(tag)) {
            return new unnamed.PlanItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program is invalid. Received: " + tag);
        }
        case  136: {
          if ("layout/item_program_preview_0".equals(tag)) {
            return new unnamed.CarouselItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_program_preview is invalid. Received: " + tag);
        }
        case  137: {
          if ("layout/item_search_history_0".equals(tag)) {
            return new unnamed.ItemSearchHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history is invalid. Received: " + tag);
        }
        case  138: {
          // Three layouts carry "system_notice" in their names, at 59, 138 and 172. Each case
          // accepts only its own full tag, so the shared words cause no overlap between them.
          if ("layout/item_system_notice_0".equals(tag)) {
            return new unnamed.SystemNoticeItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_notice is invalid. Received: " + tag);
        }
        case  139: {
          if ("layout/item_test_jw_0".equals(tag)) {
            return new unnamed.ItemTestJwBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_test_jw is invalid. Received: " + tag);
        }
        case  140: {
          if ("layout/item_text_time_0".equals(tag)) {
            return new unnamed.ItemTextTimeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_text_time is invalid. Received: " + tag);
        }
        case  141: {
          if ("layout/item_transfer_title_0".equals(tag)) {
            return new unnamed.ItemTransferTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_title is invalid. Received: " + tag);
        }
        case  142: {
          if ("layout/item_transfer_upload_0".equals(tag)) {
            return new unnamed.BoundUploadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transfer_upload is invalid. Received: " + tag);
        }
        case  143: {
          if ("layout/mine_info_item_common_0".equals(tag)) {
            return new unnamed.MineInfoItemCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_info_item_common is invalid. Received: " + tag);
        }
        case  144: {
          // mine_item_common and mine_info_item_common, at 144 and 143, differ by one inner word.
          // Equality over the whole string keeps them separate, although the names end the same
          // way.
          if ("layout/mine_item_common_0".equals(tag)) {
            return new unnamed.MineItemCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_common is invalid. Received: " + tag);
        }
        case  145: {
          if ("layout/mine_item_footer_0".equals(tag)) {
            return new unnamed.MineItemFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_footer is invalid. Received: " + tag);
        }
        case  146: {
          if ("layout/mine_item_header_0".equals(tag)) {
            return new unnamed.MineItemHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for mine_item_header is invalid. Received: " + tag);
        }
        case  147: {
          // Cases 147 to 173 cover the popup_ layouts. Like every other case, they build a binding
          // only after the tag check, so an untagged or mistagged popup view surfaces as an
          // exception here rather than as a null binding.
          if ("layout/popup_choose_all_0".equals(tag)) {
            return new unnamed.PopupChooseAllBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_all is invalid. Received: " + tag);
        }
        case  148: {
          if ("layout/popup_choose_common_0".equals(tag)) {
            return new unnamed.PopupChooseCommonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_common is invalid. Received: " + tag);
        }
        case  149: {
          if ("layout/popup_choose_device_0".equals(tag)) {
            return new unnamed.PopupChooseDeviceBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_device is invalid. Received: " + tag);
        }
        case  150: {
          if ("layout/popup_choose_group_0".equals(tag)) {
            return new unnamed.PopupChooseGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_group is invalid. Received: " + tag);
        }
        case  151: {
          if ("layout/popup_choose_multi_select_group_0".equals(tag)) {
            return new unnamed.PopupChooseMultiSelectGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_multi_select_group is invalid. Received: " + tag);
        }
        case  152: {
          if ("layout/popup_choose_org_0".equals(tag)) {
            return new unnamed.ChooseOrgPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_org is invalid. Received: " + tag);
        }
        case  153: {
          if ("layout/popup_choose_poster_bottom_0".equals(tag)) {
            return new unnamed.PopupChoosePosterBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_poster_bottom is invalid. Received: " + tag);
        }
        case  154: {
          if ("layout/popup_choose_program_0".equals(tag)) {
            return new unnamed.PopupChooseProgramBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_choose_program is invalid. Received: " + tag);
        }
        case  155: {
          if ("layout/popup_common_image_icon_0".equals(tag)) {
            return new unnamed.PopupCommonImageIconBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_common_image_icon is invalid. Received: " + tag);
        }
        case  156: {
          if ("layout/popup_common_operate_0".equals(tag)) {
            return new unnamed.PopupCommonOperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_common_operate is invalid. Received: " + tag);
        }
        case  157: {
          if ("layout/popup_device_choose_group_0".equals(tag)) {
            return new unnamed.PopupDeviceChooseGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_device_choose_group is invalid. Received: " + tag);
        }
        case  158: {
          if ("layout/popup_device_detail_bottom_0".equals(tag)) {
            return new unnamed.PopupDeviceDetailBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_device_detail_bottom is invalid. Received: " + tag);
        }
        case  159: {
          if ("layout/popup_device_operate_0".equals(tag)) {
            return new unnamed.PopupDeviceOperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_device_operate is invalid. Received: " + tag);
        }
        case  160: {
          if ("layout/popup_download_progress_0".equals(tag)) {
            return new unnamed.PopupDownloadProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_download_progress is invalid. Received: " + tag);
        }
        case  161: {
          if ("layout/popup_language_operate_0".equals(tag)) {
            return new unnamed.PopupLanguageOperateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_language_operate is invalid. Received: " + tag);
        }
        case  162: {
          if ("layout/popup_material_filter_bottom_0".equals(tag)) {
            return new unnamed.FilterPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_material_filter_bottom is invalid. Received: " + tag);
        }
        case  163: {
          if ("layout/popup_material_operate_0".equals(tag)) {
            return new unnamed.OperateAttachPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_material_operate is invalid. Received: " + tag);
        }
        case  164: {
          if ("layout/popup_material_work_info_bottom_0".equals(tag)) {
            return new unnamed.PopupMaterialWorkInfoBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_material_work_info_bottom is invalid. Received: " + tag);
        }
        case  165: {
          if ("layout/popup_more_operate_bottom_0".equals(tag)) {
            return new unnamed.MoreOperateBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_more_operate_bottom is invalid. Received: " + tag);
        }
        case  166: {
          if ("layout/popup_poster_progress_0".equals(tag)) {
            return new unnamed.PopupPosterProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_poster_progress is invalid. Received: " + tag);
        }
        case  167: {
          if ("layout/popup_privacy_agreement_0".equals(tag)) {
            return new unnamed.PopupPrivacyAgreementBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_privacy_agreement is invalid. Received: " + tag);
        }
        case  168: {
          if ("layout/popup_program_detail_bottom_0".equals(tag)) {
            return new unnamed.PopupProgramDetailBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_program_detail_bottom is invalid. Received: " + tag);
        }
        case  169: {
          if ("layout/popup_program_notice_bottom_0".equals(tag)) {
            return new unnamed.PopupProgramNoticeBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_program_notice_bottom is invalid. Received: " + tag);
        }
        case  170: {
          if ("layout/popup_publish_operate_bottom_0".equals(tag)) {
            return new unnamed.PublishBottomPopupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_publish_operate_bottom is invalid. Received: " + tag);
        }
        case  171: {
          if ("layout/popup_select_color_bottom_0".equals(tag)) {
            return new unnamed.PopupSelectColorBottomBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_select_color_bottom is invalid. Received: " + tag);
        }
        case  172: {
          if ("layout/popup_system_notice_center_0".equals(tag)) {
            return new unnamed.SystemNoticePopupBinding(component, view);
          }
          // The text after "Received: " is the tag exactly as found on the view. Together with the
          // layout name before it, the message shows which resource id was passed and which tag
          // the view carried.
          throw new IllegalArgumentException("The tag for popup_system_notice_center is invalid. Received: " + tag);
        }
        case  173: {
          if ("layout/popup_update_0".equals(tag)) {
            return new unnamed.PopupUpdateBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_update is invalid. Received: " + tag);
        }
        case  174: {
          // item_material_document_image has its own case and tag, apart from
          // item_material_document at 114. The tag "layout/item_material_document_0" sent here
          // with this resource id fails, because equality also needs the "_image" part.
          if ("layout/item_material_document_image_0".equals(tag)) {
            return new unnamed.ItemMaterialDocumentImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_material_document_image is invalid. Received: " + tag);
        }
        // This is the last case and must stay in step with the last index in layoutGroupByViewId.
        // If an index 176 were added there without a case here, that layout would silently get
        // null.
        case  175: {
          // Round trip for the last index: getLayoutId("layout/layout_folder_upload_list_item_0")
          // returns R.layout.layout_folder_upload_list_item, and layoutGroupByViewId gives 175.
          // This comparison then accepts that same tag and returns a new
          // LayoutFolderUploadListItemBinding.
          if ("layout/layout_folder_upload_list_item_0".equals(tag)) {
            return new unnamed.LayoutFolderUploadListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_folder_upload_list_item is invalid. Received: " + tag);
        }
      }
    }
    // With the tables as they stand, this line is reached only when the resource id is not listed,
    // since each listed index has a case that returns or throws. Null here is the answer for a
    // layout outside this module, returned without any exception.
    return null;
  }

  /**
   * Counterpart of getDataBinder for a layout whose root is several views. It checks the array
   * and, for a listed layout, the first view's tag. No path returns a binding: every call that
   * does not throw ends in null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns before any table read, so views[0] below is read only when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unlisted id gives 0 and goes straight to return
    // null without touching the array.
    int localizedLayoutId = layoutGroupByViewId.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is read; the tags of later elements are never examined. A
      // null first element throws NullPointerException at this call.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view method, a listed layout whose first view has no tag ends in an
        // exception rather than null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for a listed layout with a tagged first view and for an unlisted layout, so a
    // caller cannot tell these two cases apart from the result.
    return null;
  }

  /**
   * Maps a root view tag to its layout resource id through InnerLayoutIdLookup. It returns 0 for a
   * null tag or for any tag without a key. A 0 passed on to getDataBinder as layoutId reads back
   * as index 0 there and yields a null binding, so an unknown tag ends in null rather than an
   * exception.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 directly, the same value an unknown tag gets, so callers see a single
    // value for not found.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup initialises it, filling all 175 keys before this get
    // runs. The key must match exactly: "layout/fragment_home_0" gives R.layout.fragment_home,
    // while "layout/fragment_home_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null check. Unboxing a null Integer directly would throw
    // NullPointerException instead of returning 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name via InnerBrLookup. Ids 0 to 10 have names;
   * any other id, including a negative one, gets null from SparseArray.get, and that null is
   * returned as is. For example, 4 gives "m", 9 gives "viewModel" and 11 gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * As a nested class, this holder is initialised on its first use. Its table is therefore built
   * the first time convertBrIdToString runs, not when the outer class initialises.
   */
  public static class InnerBrLookup {
    /**
     * The capacity of 11 equals the number of entries, ids 0 to 10 with no gaps, so filling the
     * array needs no growth.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Id 0 is named "_all", and ids 1 to 10 follow the alphabetical order of their names, from
      // "checkMode" to "vm". The lookup does not depend on that order, because each id is stored
      // with its own name.
      sKeys.put(0, "_all");
      sKeys.put(1, "checkMode");
      sKeys.put(2, "isSelect");
      sKeys.put(3, "keyWordStr");
      sKeys.put(4, "m");
      sKeys.put(5, "parent");
      sKeys.put(6, "popup");
      sKeys.put(7, "text");
      sKeys.put(8, "textString");
      sKeys.put(9, "viewModel");
      sKeys.put(10, "vm");
    }

    /**
     * The private constructor blocks instances, so the class is used only through its static
     * sKeys.
     */
    private InnerBrLookup() {}
  }

  /**
   * Holder for the tag-to-resource-id lookups used by getLayoutId. As a nested class, it is
   * initialised on its first use, apart from the outer static block. The 175 puts below therefore
   * run on the first getLayoutId call, not when layoutGroupByViewId is built.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested 173 up to a table of 256 buckets. At the default load factor of
     * 0.75 it resizes only after 192 entries, so all 175 entries fit with no rehash during
     * initialisation.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(173);

    static {
      // Each key is the exact literal that the matching case in getDataBinder compares the tag
      // with. A key spelled differently would leave getLayoutId returning 0 for the real tag,
      // while the case itself would still accept that tag. A repeated key would keep only the last
      // value put.
      sKeys.put("layout/activity_cms_main_0", R.layout.activity_cms_main);
      sKeys.put("layout/activity_mine_edit_0", R.layout.activity_mine_edit);
      sKeys.put("layout/activity_mine_info_0", R.layout.activity_mine_info);
      sKeys.put("layout/activity_server_address_0", R.layout.activity_server_address);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_test_0", R.layout.activity_test);
      sKeys.put("layout/activity_test_jw_0", R.layout.activity_test_jw);
      sKeys.put("layout/cms_drop_choose_all_view_0", R.layout.cms_drop_choose_all_view);
      sKeys.put("layout/cms_drop_choose_group_multi_view_0", R.layout.cms_drop_choose_group_multi_view);
      sKeys.put("layout/cms_drop_choose_org_expand_view_0", R.layout.cms_drop_choose_org_expand_view);
      sKeys.put("layout/cms_drop_choose_org_group_view_0", R.layout.cms_drop_choose_org_group_view);
      sKeys.put("layout/cms_drop_choose_program_view_0", R.layout.cms_drop_choose_program_view);
      sKeys.put("layout/cms_drop_choose_view_0", R.layout.cms_drop_choose_view);
      sKeys.put("layout/cms_xpopup_center_impl_confirm_0", R.layout.cms_xpopup_center_impl_confirm);
      sKeys.put("layout/fragment_announcement_preview_0", R.layout.fragment_announcement_preview);
      sKeys.put("layout/fragment_art_gallery_0", R.layout.fragment_art_gallery);
      sKeys.put("layout/fragment_art_gallery_port_0", R.layout.fragment_art_gallery_port);
      sKeys.put("layout/fragment_choose_condition_0", R.layout.fragment_choose_condition);
      sKeys.put("layout/fragment_choose_device_0", R.layout.fragment_choose_device);
      sKeys.put("layout/fragment_cms_webview_0", R.layout.fragment_cms_webview);
      sKeys.put("layout/fragment_contact_us_0", R.layout.fragment_contact_us);
      // This key yields R.layout.fragment_device, which layoutGroupByViewId maps to 22. A view
      // tagged "layout/fragment_device_0" therefore resolves to case 22 in two lookups.
      sKeys.put("layout/fragment_device_0", R.layout.fragment_device);
      sKeys.put("layout/fragment_device_control_brightness_0", R.layout.fragment_device_control_brightness);
      sKeys.put("layout/fragment_device_control_check_version_0", R.layout.fragment_device_control_check_version);
      sKeys.put("layout/fragment_device_control_clear_0", R.layout.fragment_device_control_clear);
      sKeys.put("layout/fragment_device_control_on_off_0", R.layout.fragment_device_control_on_off);
      sKeys.put("layout/fragment_device_control_on_off_cycle_0", R.layout.fragment_device_control_on_off_cycle);
      sKeys.put("layout/fragment_device_control_reboot_0", R.layout.fragment_device_control_reboot);
      sKeys.put("layout/fragment_device_control_safe_lock_0", R.layout.fragment_device_control_safe_lock);
      sKeys.put("layout/fragment_device_control_screen_shot_0", R.layout.fragment_device_control_screen_shot);
      sKeys.put("layout/fragment_device_control_volume_0", R.layout.fragment_device_control_volume);
      sKeys.put("layout/fragment_device_detail_0", R.layout.fragment_device_detail);
      sKeys.put("layout/fragment_device_detail_info_0", R.layout.fragment_device_detail_info);
      sKeys.put("layout/fragment_device_detail_install_0", R.layout.fragment_device_detail_install);
      sKeys.put("layout/fragment_device_detail_status_0", R.layout.fragment_device_detail_status);
      sKeys.put("layout/fragment_device_group_list_0", R.layout.fragment_device_group_list);
      sKeys.put("layout/fragment_device_list_0", R.layout.fragment_device_list);
      sKeys.put("layout/fragment_folder_container_0", R.layout.fragment_folder_container);
      sKeys.put("layout/fragment_folder_list_0", R.layout.fragment_folder_list);
      sKeys.put("layout/fragment_folder_move_list_0", R.layout.fragment_folder_move_list);
      sKeys.put("layout/fragment_folder_upload_list_0", R.layout.fragment_folder_upload_list);
      sKeys.put("layout/fragment_group_detail_0", R.layout.fragment_group_detail);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      // Example chain: "layout/fragment_login_0" gives R.layout.fragment_login here, the outer
      // table gives 44, and case 44 returns a new FragmentLoginBinding for the same view.
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_material_container_0", R.layout.fragment_material_container);
      sKeys.put("layout/fragment_material_list_0", R.layout.fragment_material_list);
      sKeys.put("layout/fragment_material_list2_0", R.layout.fragment_material_list2);
      sKeys.put("layout/fragment_material_list_search_0", R.layout.fragment_material_list_search);
      sKeys.put("layout/fragment_material_voice_list_0", R.layout.fragment_material_voice_list);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_about_0", R.layout.fragment_mine_about);
      sKeys.put("layout/fragment_mine_edit_email_0", R.layout.fragment_mine_edit_email);
      sKeys.put("layout/fragment_mine_edit_email_confirm_0", R.layout.fragment_mine_edit_email_confirm);
      sKeys.put("layout/fragment_mine_edit_nickname_0", R.layout.fragment_mine_edit_nickname);
      sKeys.put("layout/fragment_mine_edit_phone_0", R.layout.fragment_mine_edit_phone);
      sKeys.put("layout/fragment_mine_edit_phone_confirm_0", R.layout.fragment_mine_edit_phone_confirm);
      sKeys.put("layout/fragment_mine_edit_text_0", R.layout.fragment_mine_edit_text);
      sKeys.put("layout/fragment_mine_language_0", R.layout.fragment_mine_language);
      sKeys.put("layout/fragment_mine_system_notice_0", R.layout.fragment_mine_system_notice);
      sKeys.put("layout/fragment_mine_user_info_0", R.layout.fragment_mine_user_info);
      sKeys.put("layout/fragment_notice_detail_pop_0", R.layout.fragment_notice_detail_pop);
      sKeys.put("layout/fragment_notice_detail_pop_device_detail_0", R.layout.fragment_notice_detail_pop_device_detail);
      sKeys.put("layout/fragment_notice_detail_pop_device_fail_detail_0", R.layout.fragment_notice_detail_pop_device_fail_detail);
      sKeys.put("layout/fragment_notice_list_0", R.layout.fragment_notice_list);
      sKeys.put("layout/fragment_preview_0", R.layout.fragment_preview);
      sKeys.put("layout/fragment_preview_document_0", R.layout.fragment_preview_document);
      sKeys.put("layout/fragment_program_0", R.layout.fragment_program);
      sKeys.put("layout/fragment_program_detail_0", R.layout.fragment_program_detail);
      sKeys.put("layout/fragment_program_detail_pop_0", R.layout.fragment_program_detail_pop);
      sKeys.put("layout/fragment_program_detail_pop_device_detail_0", R.layout.fragment_program_detail_pop_device_detail);
      sKeys.put("layout/fragment_program_detail_pop_publish_fail_0", R.layout.fragment_program_detail_pop_publish_fail);
      sKeys.put("layout/fragment_program_list_0", R.layout.fragment_program_list);
      sKeys.put("layout/fragment_program_publish_0", R.layout.fragment_program_publish);
      sKeys.put("layout/fragment_public_material_container_0", R.layout.fragment_public_material_container);
      sKeys.put("layout/fragment_public_material_list_0", R.layout.fragment_public_material_list);
      sKeys.put("layout/fragment_publish_edit_name_0", R.layout.fragment_publish_edit_name);
      sKeys.put("layout/fragment_publish_edit_playdate_0", R.layout.fragment_publish_edit_playdate);
      sKeys.put("layout/fragment_publish_edit_repeat_0", R.layout.fragment_publish_edit_repeat);
      sKeys.put("layout/fragment_publish_edit_space_time_0", R.layout.fragment_publish_edit_space_time);
      sKeys.put("layout/fragment_scan_0", R.layout.fragment_scan);
      sKeys.put("layout/fragment_scan_add_device_0", R.layout.fragment_scan_add_device);
      sKeys.put("layout/fragment_scan_add_device_success_0", R.layout.fragment_scan_add_device_success);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_v2_0", R.layout.fragment_search_v2);
      sKeys.put("layout/fragment_select_material_0", R.layout.fragment_select_material);
      sKeys.put("layout/fragment_select_material_container_new_0", R.layout.fragment_select_material_container_new);
      sKeys.put("layout/fragment_select_public_material_container_0", R.layout.fragment_select_public_material_container);
      sKeys.put("layout/fragment_test_0", R.layout.fragment_test);
      sKeys.put("layout/fragment_transfer_container_0", R.layout.fragment_transfer_container);
      sKeys.put("layout/fragment_transfer_setting_0", R.layout.fragment_transfer_setting);
      sKeys.put("layout/fragment_transfer_upload_0", R.layout.fragment_transfer_upload);
      sKeys.put("layout/fragment_upload_announcement_0", R.layout.fragment_upload_announcement);
      sKeys.put("layout/fragment_upload_announcement_setting_0", R.layout.fragment_upload_announcement_setting);
      // The values here are resource ids, not the small indexes of layoutGroupByViewId.
      // "layout/item_br_0" gives R.layout.item_br here, and only the second table turns that into
      // 95.
      sKeys.put("layout/item_br_0", R.layout.item_br);
      sKeys.put("layout/item_choose_pic_0", R.layout.item_choose_pic);
      sKeys.put("layout/item_choose_pic_add_0", R.layout.item_choose_pic_add);
      sKeys.put("layout/item_control_screen_shot_0", R.layout.item_control_screen_shot);
      sKeys.put("layout/item_cycle_choose_0", R.layout.item_cycle_choose);
      sKeys.put("layout/item_device_choose_0", R.layout.item_device_choose);
      sKeys.put("layout/item_device_detail_chooser_0", R.layout.item_device_detail_chooser);
      sKeys.put("layout/item_device_detail_text_0", R.layout.item_device_detail_text);
      sKeys.put("layout/item_device_group_list_page_0", R.layout.item_device_group_list_page);
      sKeys.put("layout/item_device_list_page_0", R.layout.item_device_list_page);
      sKeys.put("layout/item_device_upgrade_0", R.layout.item_device_upgrade);
      sKeys.put("layout/item_frolder_horizontal_0", R.layout.item_frolder_horizontal);
      sKeys.put("layout/item_group_detail_content_0", R.layout.item_group_detail_content);
      sKeys.put("layout/item_group_detail_head_0", R.layout.item_group_detail_head);
      sKeys.put("layout/item_home_bind_device_0", R.layout.item_home_bind_device);
      sKeys.put("layout/item_home_floder_0", R.layout.item_home_floder);
      sKeys.put("layout/item_home_floder_top_0", R.layout.item_home_floder_top);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_language_popup_0", R.layout.item_language_popup);
      sKeys.put("layout/item_material_document_0", R.layout.item_material_document);
      sKeys.put("layout/item_material_filter_0", R.layout.item_material_filter);
      sKeys.put("layout/item_material_frolder_0", R.layout.item_material_frolder);
      sKeys.put("layout/item_material_frolder_nocheck_0", R.layout.item_material_frolder_nocheck);
      sKeys.put("layout/item_material_list_search_0", R.layout.item_material_list_search);
      sKeys.put("layout/item_material_list_search_nocheck_0", R.layout.item_material_list_search_nocheck);
      sKeys.put("layout/item_material_staggered_0", R.layout.item_material_staggered);
      sKeys.put("layout/item_material_staggered_nocheck_0", R.layout.item_material_staggered_nocheck);
      sKeys.put("layout/item_material_voice_0", R.layout.item_material_voice);
      sKeys.put("layout/item_notice_0", R.layout.item_notice);
      sKeys.put("layout/item_pop_device_choose_group_list_0", R.layout.item_pop_device_choose_group_list);
      sKeys.put("layout/item_pop_device_operate_list_0", R.layout.item_pop_device_operate_list);
      sKeys.put("layout/item_pop_group_list_0", R.layout.item_pop_group_list);
      sKeys.put("layout/item_pop_group_multi_select_list_0", R.layout.item_pop_group_multi_select_list);
      sKeys.put("layout/item_pop_more_bottom_operate_list_0", R.layout.item_pop_more_bottom_operate_list);
      sKeys.put("layout/item_pop_operate_list_0", R.layout.item_pop_operate_list);
      sKeys.put("layout/item_pop_org2_list_0", R.layout.item_pop_org2_list);
      sKeys.put("layout/item_pop_org_list_0", R.layout.item_pop_org_list);
      sKeys.put("layout/item_pop_program_list_0", R.layout.item_pop_program_list);
      sKeys.put("layout/item_pop_program_status_list_0", R.layout.item_pop_program_status_list);
      sKeys.put("layout/item_pop_select_color_0", R.layout.item_pop_select_color);
      sKeys.put("layout/item_program_0", R.layout.item_program);
      sKeys.put("layout/item_program_preview_0", R.layout.item_program_preview);
      sKeys.put("layout/item_search_history_0", R.layout.item_search_history);
      sKeys.put("layout/item_system_notice_0", R.layout.item_system_notice);
      sKeys.put("layout/item_test_jw_0", R.layout.item_test_jw);
      sKeys.put("layout/item_text_time_0", R.layout.item_text_time);
      sKeys.put("layout/item_transfer_title_0", R.layout.item_transfer_title);
      sKeys.put("layout/item_transfer_upload_0", R.layout.item_transfer_upload);
      sKeys.put("layout/mine_info_item_common_0", R.layout.mine_info_item_common);
      sKeys.put("layout/mine_item_common_0", R.layout.mine_item_common);
      sKeys.put("layout/mine_item_footer_0", R.layout.mine_item_footer);
      sKeys.put("layout/mine_item_header_0", R.layout.mine_item_header);
      sKeys.put("layout/popup_choose_all_0", R.layout.popup_choose_all);
      sKeys.put("layout/popup_choose_common_0", R.layout.popup_choose_common);
      sKeys.put("layout/popup_choose_device_0", R.layout.popup_choose_device);
      sKeys.put("layout/popup_choose_group_0", R.layout.popup_choose_group);
      sKeys.put("layout/popup_choose_multi_select_group_0", R.layout.popup_choose_multi_select_group);
      sKeys.put("layout/popup_choose_org_0", R.layout.popup_choose_org);
      sKeys.put("layout/popup_choose_poster_bottom_0", R.layout.popup_choose_poster_bottom);
      sKeys.put("layout/popup_choose_program_0", R.layout.popup_choose_program);
      sKeys.put("layout/popup_common_image_icon_0", R.layout.popup_common_image_icon);
      sKeys.put("layout/popup_common_operate_0", R.layout.popup_common_operate);
      sKeys.put("layout/popup_device_choose_group_0", R.layout.popup_device_choose_group);
      sKeys.put("layout/popup_device_detail_bottom_0", R.layout.popup_device_detail_bottom);
      sKeys.put("layout/popup_device_operate_0", R.layout.popup_device_operate);
      sKeys.put("layout/popup_download_progress_0", R.layout.popup_download_progress);
      sKeys.put("layout/popup_language_operate_0", R.layout.popup_language_operate);
      sKeys.put("layout/popup_material_filter_bottom_0", R.layout.popup_material_filter_bottom);
      sKeys.put("layout/popup_material_operate_0", R.layout.popup_material_operate);
      sKeys.put("layout/popup_material_work_info_bottom_0", R.layout.popup_material_work_info_bottom);
      sKeys.put("layout/popup_more_operate_bottom_0", R.layout.popup_more_operate_bottom);
      sKeys.put("layout/popup_poster_progress_0", R.layout.popup_poster_progress);
      sKeys.put("layout/popup_privacy_agreement_0", R.layout.popup_privacy_agreement);
      sKeys.put("layout/popup_program_detail_bottom_0", R.layout.popup_program_detail_bottom);
      sKeys.put("layout/popup_program_notice_bottom_0", R.layout.popup_program_notice_bottom);
      sKeys.put("layout/popup_publish_operate_bottom_0", R.layout.popup_publish_operate_bottom);
      sKeys.put("layout/popup_select_color_bottom_0", R.layout.popup_select_color_bottom);
      sKeys.put("layout/popup_system_notice_center_0", R.layout.popup_system_notice_center);
      // popup_update is the 173rd key put. A HashMap finds each key by its hash, so the order of
      // these puts does not affect what getLayoutId returns.
      sKeys.put("layout/popup_update_0", R.layout.popup_update);
      sKeys.put("layout/item_material_document_image_0", R.layout.item_material_document_image);
      // This is the 175th and last key. Its value, R.layout.layout_folder_upload_list_item, is
      // also the last key put in layoutGroupByViewId, so both tables cover the same set of
      // layouts.
      sKeys.put("layout/layout_folder_upload_list_item_0", R.layout.layout_folder_upload_list_item);
    }

    /**
     * No instances are made; getLayoutId reaches the table only through the static field.
     */
    private InnerLayoutIdLookup() {}
  }
}
