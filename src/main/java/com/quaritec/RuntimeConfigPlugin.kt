/*
 * Serves the "runtimeConfig" method channel by reading Statsig feature gates, dynamic configs and
 * experiments into one nested map for the Dart side. The map reaches Dart in two ways: as the
 * reply to an "initialize" call, and through sync, which invokes "sync" on the Dart side without
 * being asked. buildConfig reads every value fresh from Statsig on each call. Each lookup falls
 * back to a default instead of throwing, so a failing Statsig call leaves a false gate or an empty
 * config rather than a missing key. The mergeKey and mergeAll extensions then deep-merge an
 * optional initial map into the result.
 */
package com.quaritec

import com.statsig.androidsdk.DynamicConfig
import com.statsig.androidsdk.EvaluationDetails
import com.statsig.androidsdk.EvaluationReason
import com.statsig.androidsdk.Statsig
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class RuntimeConfigPlugin {
    /**
     * Set by register. Calling sync before register throws UninitializedPropertyAccessException,
     * as lateinit requires.
     */
    private lateinit var channel: MethodChannel

    fun register(messenger: BinaryMessenger) {
        channel = MethodChannel(messenger, "runtimeConfig")
        channel.setMethodCallHandler { call, result -> onMethodCall(call, result) }
    }

    /**
     * No result callback is passed, so any reply from the Dart side is ignored.
     */
    fun sync() = channel.invokeMethod("sync", buildConfig())

    private fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        // Only "initialize" is handled; for any other method, result is never called.
        val fns = mapOf("initialize" to { result.success(buildConfig()) })
        fns[call.method]?.let { it() }
    }

    /**
     * Configs and experiments are stored as their value maps. Each gate becomes a one-entry map of
     * gate name to Boolean, except in _Gates and _DevelopmentGates, which group several gates.
     * Top-level keys do not always echo the Statsig name; for example, _App reads
     * mobile_force_update.
     */
    private fun buildConfig(initialValue: Map<String, Any> = emptyMap()): Map<String, Any> {
        // Every gate passes false as its fallback, so a gate reads false whenever the Statsig call
        // throws.
        val config = mutableMapOf<String, Any>(
            "_Local" to getConfig("local").value,
            "_App" to getConfig("mobile_force_update").value,
            "_Withdraw" to getConfig("mobile_withdraw").value,
            "_MobileCrossSellBetting" to getConfig("mobile_cross_sell_betting").value,
            "_Transactions" to mapOf("mobile_transactions" to checkGate("mobile_transactions", false)),
            "_Deposit" to getConfig("mobile_deposit").value,
            "_Home" to getConfig("mobile_home").value,
            "_Onboarding" to getConfig("onboarding").value,
            "_TransparencyPerRoom" to getConfig("mobile_transparency_per_room").value,
            "_Store" to getConfig("mobile_store").value,
            "_RoomRanking" to getConfig("mobile_room_ranking").value,
            "_Lineup" to getConfig("mobile_lineup").value,
            "_Dashboard" to getConfig("mobile_dashboard").value,
            "_Ranking" to getExperiment("mobile_ranking").value,
            "_EnableFullApp" to getConfig("mobile_enable_full_app").value,
            "_Gates" to mapOf(
                "new_transparency_portal" to checkGate("new_transparency_portal", false),
                "skip_manage_lineups" to checkGate("skip_manage_lineups", false),
                "allow_deposit" to checkGate("allow_deposit", false),
            ),
            "_DevelopmentGates" to mapOf(
                "mobile_enable_development_mode" to checkGate("mobile_enable_development_mode", false),
            ),
            "_BettingWaitlist" to getConfig("mobile_betting_waitlist").value,
            "_SafeCredit" to getExperiment("mobile_safe_credit").value,
            "_AntiFraud" to getConfig("mobile_anti_fraud").value,
            "_AccountDeletion" to mapOf(
                "mobile_account_deletion" to checkGate("mobile_account_deletion", false),
            ),
            "_AllowLineupCentric" to mapOf(
                "allow_lineup_centric" to checkGate("allow_lineup_centric", false),
            ),
            "_AllowRankingInProfileBottomsheet" to mapOf(
                "allow_ranking_in_profile_bottomsheet" to checkGate("allow_ranking_in_profile_bottomsheet", false),
            ),
            "_UserUpdateData" to mapOf(
                "mobile_user_data_update" to checkGate("mobile_user_data_update", false),
            ),
            "_RatingFlowInApp" to mapOf(
                "rating_flow_in_app" to checkGate("rating_flow_in_app", false),
            ),
            "_NewRoomMode" to getConfig("mobile_new_mode").value,
            "_DfsFaq" to getConfig("mobile_dfs_faq").value,
            "_TurboBetslipSlotCount" to getExperiment("exp_turbo_betslip_slot_count").value,
            "_TurboFantasy" to getConfig("mobile_turbo_fantasy").value,
            "_PiggyBankGate" to mapOf(
                "piggy_bank" to checkGate("piggy_bank", false),
            ),
            "_PiggyBank" to getConfig("mobile_piggy_bank").value,
            "_ScoutsTimeSeries" to mapOf(
                "scouts_time_series" to checkGate("scouts_time_series", false),
            ),
            "_Iap" to getConfig("mobile_iap").value,
            "_StylizedAssets" to getConfig("stylized_assets").value,
            "_TeamManagement" to getExperiment("mobile_team_management_experiment").value,
            "_DeeplinkFinishPixPayment" to mapOf(
                "deeplink_finish_pix_payment" to checkGate("deeplink_finish_pix_payment", false),
            ),
            "_MobileNewBenchRules" to mapOf(
                "mobile_new_bench_rules" to checkGate("mobile_new_bench_rules", false),
            ),
            "_AppEnableReCaptcha" to mapOf(
                "dfs_app_recaptcha_enabled" to checkGate("dfs_app_recaptcha_enabled", false),
            ),
            "_MobileShareRoom" to getConfig("mobile_share_room").value,
            "_MobileCompareLineups" to mapOf(
                "mobile_compare_lineups" to checkGate("mobile_compare_lineups", false),
            ),
            "_Pooler" to mapOf(
                "mobile_pooler" to checkGate("mobile_pooler", false),
            ),
            "_Referral" to getConfig("mobile_referral").value,
            "_TeamManagementConfigs" to getConfig("mobile_team_management_configs").value,
            "_MobileNewOnboarding" to mapOf(
                "mobile_new_onboarding" to checkGate("mobile_new_onboarding", false),
            ),
            "_MobileDepositFacelift" to mapOf(
                "mobile_deposit_facelift" to checkGate("mobile_deposit_facelift", false),
            ),
            "_MobileWithdrawFacelift" to mapOf(
                "mobile_withdraw_facelift" to checkGate("mobile_withdraw_facelift", false),
            ),
            "_MobileNewGlobalRanking" to mapOf(
                "mobile_new_global_ranking" to checkGate("mobile_new_global_ranking", false),
            ),
            "_MobileAllowLineupsCreatedInProfile" to mapOf(
                "mobile_allow_lineups_created_in_profile" to checkGate("mobile_allow_lineups_created_in_profile", false),
            ),
            "_MobileNewRoomRanking" to mapOf(
                "mobile_new_room_ranking" to checkGate("mobile_new_room_ranking", false),
            ),
            "_TurboHomeExperiments" to getExperiment("turbo_home_experiments").value,
            "_MobileLiveRoomsSnapshot" to mapOf(
                "mobile_live_rooms_snapshot" to checkGate("mobile_live_rooms_snapshot", false),
            ),
            "_MobileForceTurboDisable" to mapOf(
                "mobile_force_turbo_disable" to checkGate("mobile_force_turbo_disable", false),
            ),
            "_CouponDenylist" to mapOf(
                "coupon_denylist" to checkGate("coupon_denylist", false),
            ),
        )

        // Deep-merges initialValue into config in place.
        config.mergeAll(initialValue)

        // With the default empty initialValue the merge changes nothing, so config holds exactly
        // the Statsig values.
        return config
    }

    /**
     * Merges other[key] into this map. Lists are joined with the old entries first. Maps are
     * copied and merged key by key through recursion. Any other value, or a key not yet present
     * here, is replaced by other's value. For example, {_Gates: {a: true}} merged with {_Gates:
     * {b: false}} gives {_Gates: {a: true, b: false}}.
     */
    private fun MutableMap<String, Any>.mergeKey(other: Map<String, Any>, key: String) {
        if (this.containsKey(key)) {
            val oldValue = get(key)

            if (oldValue is Map<*, *> || oldValue is List<*>) {
                if (oldValue is List<*>) {
                    // other[key] must also be a List here, or the cast throws.
                    this[key] = oldValue + (other[key] as List<*>)
                } else {
                    val newValue = (other[key] as Map<String, Any>)
                    // The recursive writes land in this fresh copy and never in the map that held
                    // the old value.
                    this[key] = (oldValue as Map<String, Any>).toMutableMap()

                    for (k in newValue.keys) {
                        (this[key] as MutableMap<String, Any>).mergeKey(newValue, k)
                    }
                }
            } else {
                // A scalar from other always wins over the old value.
                this[key] = other[key]!!
            }
        } else {
            this[key] = other[key]!!
        }
    }

    private fun MutableMap<String, Any>.mergeAll(other: Map<String, Any>) {
        // Keys found only in this map are left untouched.
        for (key in other.keys) {
            mergeKey(other, key)
        }
    }

    private fun checkGate(key: String, defaultValue: Boolean): Boolean =
        try {
            // Any Exception from Statsig yields defaultValue instead of propagating to the channel
            // handler.
            Statsig.checkGate(key)
        } catch (e: Exception) {
            defaultValue
        }

    /**
     * Statsig 4.44.1 gives a config's values through getValue(), not as a Kotlin property.
     */
    private val DynamicConfig.value get() = getValue()

    private fun getConfig(key: String) =
        try {
            Statsig.getConfig(key)
        } catch (e: Exception) {
            // The fallback has reason Uninitialized, lcut 0, an empty rule and an empty jsonValue,
            // so an empty map is stored under the config's key.
            DynamicConfig(key, EvaluationDetails(EvaluationReason.Uninitialized, lcut = 0), jsonValue = mapOf(), rule = "")
        }

    private fun getExperiment(key: String) =
        try {
            // Experiments are read as the same DynamicConfig type and use the same fallback as
            // getConfig.
            Statsig.getExperiment(key)
        } catch (e: Exception) {
            DynamicConfig(key, EvaluationDetails(EvaluationReason.Uninitialized, lcut = 0), jsonValue = mapOf(), rule = "")
        }
}
