package com.branovik.i18n.persistence.manager;

import com.branovik.base.manager.BaseManager;
import com.branovik.i18n.model.I18nMessage;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 国际化模块的替身（stubs/）：国际化资源 服务类
 */
public interface I18nMessageManager extends BaseManager<I18nMessage> {

    /**
     * 保存一个key的各语言文本，先删除 oldKey 下原有的文本
     *
     * @param key 国际化资源KEY
     * @param messages 各语言文本，每项含 type（语言类型）与 value（文本）
     * @param oldKey 原有的国际化资源KEY
     */
    void saveI18nMessage(String key, List<Map<String, String>> messages, String oldKey);

    /**
     * 按key取各语言文本
     *
     * @param keys 国际化资源KEY集合
     * @return key -> (语言类型 -> 文本)
     */
    Map<String, Map<String, String>> getLangByKey(Set<String> keys);
}
