package de.jallalio.app.android.common;

/** Automatically generated file. DO NOT MODIFY */
public final class R {
  public static final class id {
    public static final int feature_player_compatibility_mode = 2131427575;
    public static final int toggle_brightness_control = 2131428146;
    public static final int toggle_enable_new_vop = 2131428147;
    public static final int toggle_enable_root_check = 2131428148;
    public static final int toggle_enforce_asset_lock = 2131428149;
    public static final int toggle_enforce_avs_pin_confirmation = 2131428150;
    public static final int toggle_enforce_avs_pin_creation = 2131428151;
    public static final int toggle_enforce_idcard_question = 2131428152;
    public static final int toggle_enforce_relicense_confirmation = 2131428153;
    public static final int toggle_media_portability_simulate_confirm_address = 2131428154;
    public static final int toggle_media_portability_simulate_data_completion = 2131428155;
    public static final int toggle_media_portability_simulate_enter_address = 2131428156;
    public static final int toggle_media_portability_simulate_outside_eu = 2131428157;
    public static final int toggle_ota_enabled = 2131428158;
    public static final int toggle_rotation_control = 2131428159;
    public static final int toggle_volume_control = 2131428160;
    public static final int toggle_vop2_simulate_greenpath_error = 2131428161;
    public static final int toggle_whatsnew_ignore_version = 2131428162;
  }
  public static final class string {
    public static final int toggle_brightness_control = 2131954364;
    public static final int toggle_enable_new_vop = 2131954365;
    public static final int toggle_enable_root_check = 2131954366;
    public static final int toggle_enforce_asset_lock = 2131954367;
    public static final int toggle_enforce_avs_pin_confirmation = 2131954368;
    public static final int toggle_enforce_avs_pin_creation = 2131954369;
    public static final int toggle_enforce_idcard_question = 2131954370;
    public static final int toggle_enforce_relicense_confirmation = 2131954371;
    public static final int toggle_media_portability_simulate_confirm_address = 2131954372;
    public static final int toggle_media_portability_simulate_data_completion = 2131954373;
    public static final int toggle_media_portability_simulate_enter_address = 2131954374;
    public static final int toggle_media_portability_simulate_outside_eu = 2131954375;
    public static final int toggle_ota_enabled = 2131954376;
    public static final int toggle_rotation_control = 2131954377;
    public static final int toggle_volume_control = 2131954378;
    public static final int toggle_vop2_simulate_greenpath_error = 2131954379;
    public static final int toggle_whatsnew_ignore_version = 2131954380;
  }
  public static final class xml {
    public static final int feature_toggles = 2132148225;
  }
}
