package com.branovik.base.util;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.util.Iterator;
import java.util.Map;

import lombok.SneakyThrows;

/**
 * 共享框架的替身（stubs/）：基于同一个 Jackson ObjectMapper 的 json 工具
 */
public class JsonUtil {

    private static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonUtil() {
    }

    /**
     * 字符串转为 JsonNode，空串得到 MissingNode
     */
    @SneakyThrows
    public static JsonNode toJsonNode(String json) {
        return MAPPER.readTree(StrUtil.nullToEmpty(json));
    }

    public static String getString(JsonNode node, String key) {
        return getString(node, key, null);
    }

    /**
     * 取文本值，键不存在或值为 null 时返回默认值
     */
    public static String getString(JsonNode node, String key, String defaultValue) {
        JsonNode value = node.get(key);
        return value == null || value.isNull() ? defaultValue : value.asText();
    }

    /**
     * 取数组，键不存在或不是数组时返回空数组
     */
    public static ArrayNode getArray(JsonNode node, String key) {
        JsonNode value = node.get(key);
        return value instanceof ArrayNode array ? array : MAPPER.createArrayNode();
    }

    /**
     * 取对象，键不存在或不是对象时返回空对象
     */
    public static ObjectNode getObject(JsonNode node, String key) {
        JsonNode value = node.get(key);
        return value instanceof ObjectNode object ? object : createObjectNode();
    }

    /**
     * 忽略大小写取值，不存在时返回 null
     */
    public static JsonNode getObjectIgnoreKey(JsonNode node, String key) {
        Iterator<Map.Entry<String, JsonNode>> fields = node.fields();
        while (fields.hasNext()) {
            Map.Entry<String, JsonNode> field = fields.next();
            if (StrUtil.equalsIgnoreCase(field.getKey(), key)) {
                return field.getValue();
            }
        }
        return null;
    }

    public static <T> T toBean(JsonNode node, Class<T> clazz) {
        return MAPPER.convertValue(node, clazz);
    }

    public static ObjectNode createObjectNode() {
        return MAPPER.createObjectNode();
    }

    @SneakyThrows
    public static String toJsonString(Object object) {
        return MAPPER.writeValueAsString(object);
    }

    @SneakyThrows
    public static Map<String, Object> toMap(String json) {
        return MAPPER.readValue(json, new TypeReference<Map<String, Object>>() {
        });
    }
}
