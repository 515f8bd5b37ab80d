/*
 * Models server-driven screen elements as a sealed hierarchy tagged by a "type" field. It covers
 * layout pieces such as spacers, text, pictures and dividers, and Identifiable inputs that carry
 * an id. Identifiable is a nested sealed interface marked NestedHierarchy, whose subtypes register
 * their own tags next to the top-level ones.
 */
package eu.mirivo.client.network.model.ui

import com.google.gson.annotations.SerializedName
import eu.mirivo.client.network.model.image.ImageDataResponse
import eu.mirivo.client.serialization.ConsistentKotlinObjectSerialization
import eu.mirivo.client.serialization.FallbackEnumValue
import eu.mirivo.client.serialization.HierarchySerialization

@HierarchySerialization(typeDiscriminatorFieldName = "type")
sealed interface UiElement {

    @HierarchySerialization.Subtype(typeDiscriminator = "spacer")
    class Spacer(@SerializedName("height_points") val heightPoints: Int) : UiElement

    /**
     * The text arrives as HTML in text_html; StaticText holds it unparsed.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "static_text")
    class StaticText(@SerializedName("text_html") val textHtml: String) : UiElement

    @HierarchySerialization.Subtype(typeDiscriminator = "picture")
    class Picture(
        @SerializedName("image") val image: ImageDataResponse,
        @SerializedName("alignment") val alignment: Alignment
    ) : UiElement {

        enum class Alignment {
            /**
             * START is the constant marked FallbackEnumValue; each JSON name equals its constant
             * name.
             */
            @FallbackEnumValue
            @SerializedName("START")
            START,

            @SerializedName("CENTER")
            CENTER,

            @SerializedName("END")
            END,
        }
    }

    /**
     * Divider is a singleton; only its tag carries meaning.
     */
    @HierarchySerialization.Subtype(typeDiscriminator = "divider")
    @ConsistentKotlinObjectSerialization
    object Divider : UiElement

    @HierarchySerialization.NestedHierarchy
    sealed interface Identifiable : UiElement {

        /**
         * id is declared here so any Identifiable can be read without knowing its subtype; each
         * subclass maps it from the JSON key "id".
         */
        val id: String

        @HierarchySerialization.Subtype(typeDiscriminator = "checkbox")
        class Checkbox(
            @SerializedName("id") override val id: String,
            @SerializedName("label_html") val labelHtml: String,
            @SerializedName("checked") val checked: Boolean?,
        ) : Identifiable

        @HierarchySerialization.Subtype(typeDiscriminator = "text_input")
        class TextInput(
            @SerializedName("id") override val id: String,
            @SerializedName("hint") val hint: String?,
            @SerializedName("input_type") val inputType: InputType,
            @SerializedName("filled_value") val filledValue: String?,
        ) : Identifiable {

            enum class InputType {
                /**
                 * FREEFORM is the constant marked FallbackEnumValue; the JSON names are lower
                 * case, unlike the constant names.
                 */
                @FallbackEnumValue
                @SerializedName("freeform")
                FREEFORM,

                @SerializedName("numbers")
                NUMBERS,

                @SerializedName("numbers_integer")
                NUMBERS_INTEGER
            }
        }

        /**
         * selectedAnswerId is nullable and is a plain string; nothing in this class ties it to an
         * entry in answers.
         */
        @HierarchySerialization.Subtype(typeDiscriminator = "answer_selection")
        class AnswerSelection(
            @SerializedName("id") override val id: String,
            @SerializedName("selected_answer_id") val selectedAnswerId: String?,
            @SerializedName("answers") val answers: List<Answer>,
        ) : Identifiable {

            class Answer(
                @SerializedName("label_html") val labelHtml: String,
                @SerializedName("answer_id") val answerId: String,
            )
        }
    }
}
