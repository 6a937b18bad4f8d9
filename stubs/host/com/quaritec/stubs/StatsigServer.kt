// Replacement for Statsig's server: answers /initialize with the gates and configs of a plain JSON
// data file ({"gates": {name: bool}, "configs": {name: {...}}}) in the form Statsig's SDK reads,
// and takes event logging.
package com.quaritec.stubs

import org.json.JSONObject
import java.io.File

class StatsigServer(port: Int, private val data: File) : StubServer(port) {
    override fun answer(request: Request): String {
        if (!request.path.endsWith("/initialize")) return """{"success": true}"""
        val source = JSONObject(data.readText())
        fun entries(kind: String) = JSONObject().also { out ->
            val values = source.getJSONObject(kind)
            for (name in values.keys()) {
                // Every entry gets rule_id "stub", while Statsig's server reports the id of the
                // rule that set the value.
                out.put(name, JSONObject().put("name", name).put("value", values.get(name)).put("rule_id", "stub"))
            }
        }
        return JSONObject()
            .put("feature_gates", entries("gates"))
            .put("dynamic_configs", entries("configs"))
            .put("layer_configs", JSONObject())
            .put("has_updates", true)
            .put("time", System.currentTimeMillis())
            .toString()
    }
}
