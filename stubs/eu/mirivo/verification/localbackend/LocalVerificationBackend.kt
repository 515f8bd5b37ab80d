// Local replacement for the verification backend (the "verification" service of the flow's server).
// A small HTTP server on 127.0.0.1 keeping flow runs in memory: every flow run goes through a form
// step with a country picker, a document photo and a selfie; answers, uploads and SDK events are
// recorded; when the last step is done the flow run is verified. Responses come in the "data"
// envelope of the driver, eater and courier apps' service.
package eu.mirivo.verification.localbackend

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import okhttp3.MultipartReader
import okio.buffer
import okio.source

class LocalVerificationBackend private constructor(private val server: HttpServer, private val steps: List<String>) {

    /** One upload as received: which step of which flow run, the file's name and its size. */
    data class Upload(val flowRunUuid: String, val stepId: String, val fileName: String?, val sizeBytes: Long, val path: String)

    private class FlowRun(var stepIndex: Int = 0) {
        val answers = mutableMapOf<String, Set<String>>()
    }

    private val flowRuns = ConcurrentHashMap<String, FlowRun>()
    val uploads: MutableList<Upload> = java.util.Collections.synchronizedList(mutableListOf())
    val sdkEvents: MutableList<String> = java.util.Collections.synchronizedList(mutableListOf())
    private val failingCalls = java.util.concurrent.atomic.AtomicInteger()

    /** The service's base URL, to be handed to the SDK as its server URL. */
    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}/"

    fun answersOf(flowRunUuid: String): Map<String, Set<String>> = flowRuns[flowRunUuid]?.answers.orEmpty()

    fun stop() = server.stop(0)

    /** The next [count] calls fail as the service does when it is down: HTTP 500 with its code and message. */
    fun failNextCalls(count: Int) = failingCalls.set(count)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/$SERVICE/")
        if (failingCalls.getAndUpdate { maxOf(it - 1, 0) } > 0) {
            return exchange.send(500, JsonObject().apply { addProperty("code", 500); addProperty("message", "Service unavailable") })
        }
        val response: JsonObject = when (path) {
            "flow/trigger" -> JsonObject().apply { addProperty("flow_run_uuid", body(exchange).get("flow_run_uuid").asString) }
            "flow/getDetails" -> getDetails(body(exchange))
            "flowRun/submitData" -> submitData(body(exchange))
            "flowRun/uploadFile" -> flowDetails(upload(exchange, path))
            "flowRun/uploadPhoto" -> JsonObject().also { upload(exchange, path) }
            "flowRun/reportSdkEvent" -> JsonObject().also { sdkEvents += body(exchange).get("event")?.takeUnless { it.isJsonNull }?.asString.orEmpty() }
            else -> return exchange.send(404, JsonObject())
        }
        exchange.send(200, JsonObject().apply { add("data", response) })
    }

    private fun body(exchange: HttpExchange): JsonObject =
        JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject

    private fun submitData(request: JsonObject): JsonObject {
        val flowRun = flowRun(request.get("flow_run_uuid").asString)
        record(flowRun, request)
        flowRun.stepIndex++
        return JsonObject().apply { addProperty("status", status(flowRun)) }
    }

    /** The flow run's details; answers sent with it that are new or changed finish the current step. */
    private fun getDetails(request: JsonObject): JsonObject {
        val flowRunUuid = request.get("flow_run_uuid").asString
        val flowRun = flowRun(flowRunUuid)
        if (record(flowRun, request)) flowRun.stepIndex++
        return flowDetails(flowRunUuid)
    }

    /** Records the request's user inputs; true when one of them is new or changed. */
    private fun record(flowRun: FlowRun, request: JsonObject): Boolean =
        (request.get("user_inputs")?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()).map { input ->
            val values = input.asJsonObject.getAsJsonArray("values").map { it.asString }.toSet()
            flowRun.answers.put(input.asJsonObject.get("field_id").asString, values) != values
        }.any { it }

    /** Records the upload and moves its flow run past the uploaded step; gives the flow run uuid. */
    private fun upload(exchange: HttpExchange, path: String): String {
        val boundary = exchange.requestHeaders.getFirst("Content-Type").substringAfter("boundary=").trim('"')
        val fields = mutableMapOf<String, String>()
        var fileName: String? = null
        var size = 0L
        MultipartReader(exchange.requestBody.source().buffer(), boundary).use { reader ->
            while (true) {
                val part = reader.nextPart() ?: break
                val disposition = part.headers["Content-Disposition"].orEmpty()
                val name = disposition.substringAfter("name=\"").substringBefore('"')
                if ("filename=" in disposition) {
                    fileName = disposition.substringAfter("filename=\"").substringBefore('"')
                    size = part.body.readByteArray().size.toLong()
                } else {
                    fields[name] = part.body.readUtf8()
                }
            }
        }
        val flowRunUuid = fields["flow_run_uuid"].orEmpty()
        uploads += Upload(flowRunUuid, fields["step_id"].orEmpty(), fileName, size, path)
        flowRun(flowRunUuid).stepIndex++
        return flowRunUuid
    }

    private fun flowRun(flowRunUuid: String) = flowRuns.getOrPut(flowRunUuid) { FlowRun() }

    private fun status(flowRun: FlowRun) = if (flowRun.stepIndex >= steps.size) "verified" else "pending"

    /** The steps left up to the next action; an action entry (a JSON with "action") is answered as the flow's action. */
    private fun flowDetails(flowRunUuid: String): JsonObject {
        val flowRun = flowRun(flowRunUuid)
        val action = steps.getOrNull(flowRun.stepIndex)?.let { JsonParser.parseString(it).asJsonObject.get("action") }
        val remaining = steps.drop(flowRun.stepIndex).takeIf { action == null }.orEmpty()
            .takeWhile { !JsonParser.parseString(it).asJsonObject.has("action") }
        return JsonObject().apply {
            addProperty("status", status(flowRun))
            action?.let { add("action", it) }
            add("steps", JsonArray().apply { remaining.forEach { add(JsonParser.parseString(it)) } })
            addProperty("first_step_id", remaining.firstOrNull()?.let { JsonParser.parseString(it).asJsonObject.get("id").asString } ?: "")
        }
    }

    private fun HttpExchange.send(code: Int, body: JsonObject) {
        val bytes = gson.toJson(body).toByteArray()
        responseHeaders.add("Content-Type", "application/json")
        sendResponseHeaders(code, bytes.size.toLong())
        responseBody.use { it.write(bytes) }
    }

    companion object {
        const val SERVICE = "verification"
        private val gson = Gson()

        /** Starts the backend on 127.0.0.1 serving the flow of [steps] (each a step's JSON); port 0 picks a free one. */
        fun start(port: Int = 0, steps: List<String> = STEPS): LocalVerificationBackend {
            val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            return LocalVerificationBackend(server, steps).also { backend ->
                server.createContext("/") { exchange -> exchange.use { backend.handle(it) } }
                server.start()
            }
        }

        private fun step(id: String, type: String, title: String, content: String) =
            """{"type":"$type","id":"$id","title":{"text":"$title"},"back_navigation":"go","main_content":$content}"""

        /** The form step with its country picker; its button submits the pick with [submitAction]. */
        private fun countryStep(submitAction: String) = step(
            "country", "form", "Where is your document from?",
            """{"alignment":"top","main_elements":[
                {"type":"paragraph","id":"country_info","content":{"text_html":"Choose the country that issued your document."}},
                {"type":"country_selector","id":"document_country","content":{"default_country_id":"ee","available_countries":[
                    {"id":"ee","name":"Estonia","url":""},{"id":"lv","name":"Latvia","url":""},{"id":"lt","name":"Lithuania","url":""}]}}],
              "footer_elements":[{"type":"button","id":"continue","content":{"text":"Continue","ui_type":"primary","actions":[
                {"type":"$submitAction","payload":{"step_id":"country"},"condition":{"type":"country_enabled","field_id":"document_country"}}]}}]}""",
        )

        /** A flow that ends with its form: the country pick is submitted and the form closes. */
        val FORM_FLOW = listOf(countryStep("submit_user_data_and_close"))

        /** A form of one paragraph with its [buttons] in the footer. */
        private fun formStep(id: String, title: String, textHtml: String, vararg buttons: String) = step(
            id, "form", title,
            """{"alignment":"top","main_elements":[{"type":"paragraph","id":"${id}_info","content":{"text_html":"$textHtml"}}],
              "footer_elements":[${buttons.joinToString(",")}]}""",
        )

        private fun button(id: String, text: String, action: String) =
            """{"type":"button","id":"$id","content":{"text":"$text","ui_type":"primary","actions":[$action]}}"""

        /**
         * A flow where the document is sent as a picked file and then as a picked photo: the first form's button
         * answers the flow's file picker; the file's details bring the form that uploads it; the upload's answer is
         * the photo picker, whose preview step uploads the photo; then the flow run is verified.
         */
        val PICKER_FLOW = listOf(
            formStep(
                "document", "Upload your document", "Send a file or a photo of your document.",
                button("choose_file", "Choose a file", """{"type":"submit_predefined_data","payload":{"data":[{"field_id":"document_source","values":["file"]}]}}"""),
            ),
            """{"action":{"type":"open_file_picker","step_id":"document_file","file_name_input_uuid":"file_name",
              "file_size_input_uuid":"file_size","supported_file_formats":["application/pdf","image/*"]}}""",
            formStep(
                "document_file", "Your file", "Upload the file you picked.",
                button("upload_file", "Upload file", """{"type":"upload_file","payload":{"step_id":"document_file"}}"""),
            ),
            """{"action":{"type":"open_photo_picker","step_id":"document_photo","max_file_size_bytes":10000000,"photo_preview_step":${
                formStep(
                    "document_photo_preview", "Your photo", "Upload the photo you picked.",
                    button("upload_photo", "Upload photo", """{"type":"upload_multiform_request","payload":{"step_id":"document_photo"}}"""),
                )}}}""",
        )

        /** A form whose buttons open an information sheet (its text links a story) and a web page. */
        val HELP_FLOW = listOf(
            formStep(
                "help", "Before you start", "Have your document at hand.",
                button("what_you_need", "What do I need?", """{"type":"open_bottom_sheet","payload":{"title":"What you need",
                    "content_html":"A valid ID card or passport. <a href='story://document_tips'>See how</a>","buttons":[]}}"""),
                button("read_more", "Read more", """{"type":"open_webview","payload":{"url":"http://127.0.0.1/verification/help"}}"""),
            ),
        )

        private val STEPS = listOf(
            countryStep("submit_user_data"),
            step(
                "document", "camera", "Photo of your document",
                """{"description":"Fit the document into the frame","camera_type":"back",
                  "overlay":{"shape_type":"rectangle","ratio_width":86,"ratio_height":54,"fill_width_percentage":0.9},
                  "image_quality_config":{"enabled":true,"severity_try_count":2,
                    "blur":{"enabled":true,"threshold":100,"acceptance_threshold":0.5},
                    "brightness":{"enabled":true,"threshold_lum_min":30,"threshold_lum_max":80,"threshold_glare":0.5}}}""",
            ),
            step(
                "selfie", "camera", "Take a selfie",
                """{"description":"Put your face in the oval","camera_type":"front",
                  "overlay":{"shape_type":"oval","ratio_width":3,"ratio_height":4,"fill_width_percentage":0.7},
                  "image_quality_config":{"enabled":true,"severity_try_count":2,
                    "face":{"enabled":true,"forbid_multiple_faces":true,
                      "eyes_closed":{"enabled":true,"min_number_of_eyes_to_detect":1,"threshold":0.3}}}}""",
            ),
        )
    }
}
