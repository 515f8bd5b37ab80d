// Stand-in for React Native's ReadableMap, WritableMap, ReadableArray, WritableArray and their plain Java
// implementations JavaOnlyMap and JavaOnlyArray (react-android is not served).
package com.facebook.react.bridge

interface ReadableMap {
    fun hasKey(name: String): Boolean
    fun isNull(name: String): Boolean
    fun getType(name: String): ReadableType
    fun getString(name: String): String?
    fun getDouble(name: String): Double
    fun getInt(name: String): Int
    fun getBoolean(name: String): Boolean
    fun getMap(name: String): ReadableMap?
    fun getArray(name: String): ReadableArray?
    fun toHashMap(): HashMap<String, Any?>
}

interface WritableMap : ReadableMap {
    fun putNull(key: String)
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putDouble(key: String, value: Double)
    fun putString(key: String, value: String?)
    fun putMap(key: String, value: ReadableMap?)
    fun putArray(key: String, value: ReadableArray?)
}

interface ReadableArray {
    fun size(): Int
    fun toArrayList(): ArrayList<Any?>
}

/**
 * React Native's WritableArray can also push nulls, booleans, numbers and arrays, and its
 * ReadableArray reads items by index; this stub offers only these members.
 */
interface WritableArray : ReadableArray {
    fun pushString(value: String?)
    fun pushMap(value: ReadableMap?)
}

/**
 * Any value that is not null, a boolean, a number, a string or a map counts as an array here,
 * where React Native's JavaOnlyMap throws for a value of unknown type.
 */
private fun typeOf(value: Any?): ReadableType = when (value) {
    null -> ReadableType.Null
    is Boolean -> ReadableType.Boolean
    is Number -> ReadableType.Number
    is String -> ReadableType.String
    is ReadableMap -> ReadableType.Map
    else -> ReadableType.Array
}

/** Plain maps and lists become their JS-bridge forms, as the bridge hands JS objects and arrays to modules. */
fun toBridgeValue(value: Any?): Any? = when (value) {
    is Map<*, *> -> JavaOnlyMap.from(value)
    is List<*> -> JavaOnlyArray.from(value)
    is Int, is Long, is Float -> (value as Number).toDouble()
    else -> value
}

private fun toPlainValue(value: Any?): Any? = when (value) {
    is ReadableMap -> value.toHashMap()
    is ReadableArray -> value.toArrayList()
    else -> value
}

class JavaOnlyMap : WritableMap {
    private val values = LinkedHashMap<String, Any?>()

    override fun hasKey(name: String) = values.containsKey(name)
    override fun isNull(name: String) = values[name] == null
    override fun getType(name: String) = typeOf(values[name])
    override fun getString(name: String) = values[name] as String?
    override fun getDouble(name: String) = (values[name] as Number).toDouble()
    override fun getInt(name: String) = (values[name] as Number).toInt()
    override fun getBoolean(name: String) = values[name] as Boolean
    override fun getMap(name: String) = values[name] as ReadableMap?
    override fun getArray(name: String) = values[name] as ReadableArray?
    override fun toHashMap() = HashMap(values.mapValues { toPlainValue(it.value) })

    override fun putNull(key: String) { values[key] = null }
    override fun putBoolean(key: String, value: Boolean) { values[key] = value }
    override fun putInt(key: String, value: Int) { values[key] = value.toDouble() }
    override fun putDouble(key: String, value: Double) { values[key] = value }
    override fun putString(key: String, value: String?) { values[key] = value }
    override fun putMap(key: String, value: ReadableMap?) { values[key] = value }
    override fun putArray(key: String, value: ReadableArray?) { values[key] = value }

    override fun toString() = values.toString()

    companion object {
        fun from(map: Map<*, *>) = JavaOnlyMap().apply {
            map.forEach { (key, value) -> values[key as String] = toBridgeValue(value) }
        }
    }
}

class JavaOnlyArray : WritableArray {
    private val values = ArrayList<Any?>()

    override fun size() = values.size
    override fun toArrayList() = ArrayList(values.map { toPlainValue(it) })
    override fun pushString(value: String?) { values.add(value) }
    override fun pushMap(value: ReadableMap?) { values.add(value) }

    override fun toString() = values.toString()

    companion object {
        fun from(list: List<*>) = JavaOnlyArray().apply { list.forEach { values.add(toBridgeValue(it)) } }
    }
}
