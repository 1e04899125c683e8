/*
 * Drives each page endpoint over real HTTP against the application started on a random port, then
 * checks both the JSON replies and the rows left in the tables. Each test saves its pages under
 * codes of its own, so its rows never match another test's codes or ids. listPage, formPage and
 * query build request bodies. post and exchange send them and parse the reply. count and
 * createTime read the stored rows back through JdbcTemplate.
 */
package com.branovik.pages.controller;

import static org.assertj.core.api.Assertions.assertThat;

import cn.hutool.core.codec.Base64;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * Each page job over real HTTP, through the started module on H2.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PortalSysPagesControllerTest {

    /**
     * Every endpoint path in the tests is appended to this prefix.
     */
    private static final String BASE = "/PortalSysPages/v1";

    @Autowired
    private TestRestTemplate rest;

    @Autowired
    private JdbcTemplate jdbc;

    /**
     * Builds every request body and parses every reply.
     */
    private final ObjectMapper mapper = new ObjectMapper();

    @Test
    void saveListPageStoresPageChildrenAndTexts() throws Exception {
        // Saves a new page without publishing; the reply's value is the new page id, which is used
        // below to find its rows.
        String id = post("/saveListPage?publish=false", listPage("save_a")).get("value").asText();

        // A first save is expected to be version 1, marked as the main version, and of type list.
        assertThat(jdbc.queryForMap("select version_, is_main_version_, page_type_ from portal_sys_pages where id_ = ?", id))
                .containsValues(1, "Y", "list");
        // The counts match the body from listPage: two fields, one sort and one button. The querys
        // table holds two rows because the one query and the one param are both stored there.
        assertThat(count("portal_sys_pages_fields", id)).isEqualTo(2);
        assertThat(count("portal_sys_pages_querys", id)).isEqualTo(2);
        assertThat(count("portal_sys_pages_sorts", id)).isEqualTo(1);
        assertThat(count("portal_sys_pages_buttons", id)).isEqualTo(1);
        // Each text is stored under a key built from the page code, the child kind and the child's
        // name. The four values come back sorted, with the Latin ones before the Chinese one: Add,
        // Amount, Status, 金额.
        assertThat(jdbc.queryForList("select value_ from portal_i18n_message where key_ in (?, ?, ?) order by value_", String.class,
                "save_a_field_amount", "save_a_query_status", "save_a_button_add"))
                .containsExactly("Add", "Amount", "Status", "金额");
    }

    @Test
    void getListPageDetailReturnsChildrenInOrderAndSplitsParams() throws Exception {
        post("/saveListPage?publish=false", listPage("detail_a"));

        // The detail call takes the code as a query parameter and has no body; without a version
        // it returns the main version.
        JsonNode page = post("/getListPageDetail?pageCode=detail_a", null).get("value");
        assertThat(page.get("version").asInt()).isEqualTo(1);
        JsonNode fields = page.get("fields");
        // The fields are sent as amount (sortNum 2) then no (sortNum 1) and are expected back in
        // sortNum order, so index 1 below is amount.
        assertThat(fields.findValuesAsText("name")).containsExactly("no", "amount");
        assertThat(fields.get(1).get("isShow").asBoolean()).isTrue();
        assertThat(fields.get(1).get("canSort").asBoolean()).isFalse();
        assertThat(fields.get(1).get("isTag").asBoolean()).isTrue();
        // The configs map and the i18n texts are expected to survive the round trip unchanged.
        assertThat(fields.get(1).get("configs").get("width").asInt()).isEqualTo(120);
        assertThat(fields.get(1).get("i18nValue").findValuesAsText("value")).containsExactlyInAnyOrder("金额", "Amount");
        // The query and the param share one table but are expected back split into querys and
        // params.
        assertThat(page.get("querys").findValuesAsText("property")).containsExactly("status");
        assertThat(page.get("params").findValuesAsText("property")).containsExactly("tenant");
        assertThat(page.get("sorts").get(0).get("direction").asText()).isEqualTo("DESC");
        // The button gets a generated key from the page code, the kind and the button, even though
        // the request sent no i18nKey.
        assertThat(page.get("buttons").get(0).get("i18nKey").asText()).isEqualTo("detail_a_button_add");
    }

    @Test
    void savingListPageWithItsIdEditsInPlaceAndDropsUnlistedChildren() throws Exception {
        // The detail reply carries every id, so sending it back edits the stored page instead of
        // creating a new one.
        String id = post("/saveListPage?publish=false", listPage("edit_a")).get("value").asText();
        ObjectNode page = (ObjectNode) post("/getListPageDetail?pageCode=edit_a", null).get("value");
        // Reads the param row's creation time before the re-save, so a later read can show that
        // the row was kept.
        String paramCreated = createTime(page.get("params").get(0).get("id").asText());
        ((ArrayNode) page.get("fields")).remove(0);
        ((ObjectNode) page.get("fields").get(0)).putArray("i18nValue").addObject().put("type", "en").put("value", "Total");
        // At this point field no is removed, amount keeps only the English text Total, and the
        // buttons array is empty.
        page.putArray("buttons");
        page.put("name", "Edited");

        // Saving with publish=false is expected to return the same id and leave the version at 1.
        assertThat(post("/saveListPage?publish=false", page).get("value").asText()).isEqualTo(id);
        JsonNode edited = post("/getListPageDetail?pageCode=edit_a", null).get("value");
        assertThat(edited.get("name").asText()).isEqualTo("Edited");
        assertThat(edited.get("version").asInt()).isEqualTo(1);
        // Children missing from the sent lists are expected to be deleted, and amount's old texts
        // are expected to be replaced by the single one sent.
        assertThat(edited.get("fields").findValuesAsText("name")).containsExactly("amount");
        assertThat(edited.get("fields").get(0).get("i18nValue").findValuesAsText("value")).containsExactly("Total");
        assertThat(edited.get("buttons")).isEmpty();
        assertThat(edited.get("params")).hasSize(1);
        // A param sent back with its id is updated in place, not deleted and inserted again.
        assertThat(createTime(edited.get("params").get(0).get("id").asText())).isEqualTo(paramCreated);
    }

    @Test
    void publishingListPageStartsNewMainVersionAndCanBeRepeated() throws Exception {
        String first = post("/saveListPage?publish=false", listPage("pub_a")).get("value").asText();
        // Publishing sends the current detail with its id and is expected to return the id of a
        // new page row.
        String published = post("/saveListPage?publish=true", post("/getListPageDetail?pageCode=pub_a", null).get("value")).get("value").asText();

        JsonNode second = post("/getListPageDetail?pageCode=pub_a", null).get("value");
        assertThat(second.get("id").asText()).isNotEqualTo(first).isEqualTo(published);
        assertThat(second.get("version").asInt()).isEqualTo(2);
        assertThat(second.get("fields")).hasSize(2);
        // Children are copied with new ids, so the first field of version 2 has a different id
        // from the first field of version 1.
        assertThat(second.get("fields").get(0).get("id").asText()).isNotEqualTo(
                post("/getListPageDetail?pageCode=pub_a&version=1", null).get("value").get("fields").get(0).get("id").asText());
        // The older version can still be read by its number but is no longer the main version.
        assertThat(post("/getListPageDetail?pageCode=pub_a&version=1", null).get("value").get("isMainVersion").asText()).isEqualTo("N");

        // The page's own older version does not block saving the main version again.
        assertThat(post("/saveListPage?publish=false", second).get("state").asBoolean()).isTrue();
        // A second publish raises the version from 2 to 3.
        assertThat(post("/saveListPage?publish=true", second).get("state").asBoolean()).isTrue();
        assertThat(post("/getListPageDetail?pageCode=pub_a", null).get("value").get("version").asInt()).isEqualTo(3);
        // Of the three stored versions only the main one is listed, so total is 1 and its row
        // shows version 3.
        JsonNode listed = post("/query", query("code", "pub_a", "EQUAL", 10));
        assertThat(listed.get("total").asInt()).isEqualTo(1);
        assertThat(listed.get("rows").get(0).get("version").asInt()).isEqualTo(3);

        // A new page with no id that reuses a code held by a main version is refused. The reply
        // then has status and message instead of state and value.
        JsonNode refused = post("/saveListPage?publish=false", listPage("pub_a"));
        assertThat(refused.get("status").asInt()).isEqualTo(500);
        assertThat(refused.get("message").asText()).isEqualTo("页面编码已存在");

        // A page sent without its child lists saves, and publishes, with no children.
        ObjectNode bare = mapper.createObjectNode().put("code", "pub_bare").put("name", "Bare");
        // The saved id is put on the body so that the publish call acts on this page. Otherwise it
        // would be refused as a new page with a code already in use.
        bare.put("id", post("/saveListPage?publish=false", bare).get("value").asText());
        assertThat(post("/saveListPage?publish=true", bare).get("state").asBoolean()).isTrue();
        assertThat(post("/getListPageDetail?pageCode=pub_bare", null).get("value").get("fields")).isEmpty();
    }

    @Test
    void saveFormPageStoresFooterButtonsAndConfig() throws Exception {
        // Form pages are sent with formCode and formName, and with options and rule Base64
        // encoded.
        String id = post("/saveFormPage?publish=false", formPage("form_a")).get("value").asText();

        assertThat(jdbc.queryForObject("select page_type_ from portal_sys_pages where id_ = ?", String.class, id)).isEqualTo("form");
        // Buttons come from footerButton in options. The key is langKey without its {{$t. }}
        // wrapper, and the name is the key's zh-cn text, or the key itself where there is none. So
        // save gives btn.save=保存 and back gives btn.back=btn.back.
        assertThat(jdbc.queryForList("select i18n_key_ || '=' || button_name_ from portal_sys_pages_buttons where page_id_ = ? order by button_code_",
                String.class, id)).containsExactly("btn.back=btn.back", "btn.save=保存");
        // The options and rule are expected in one config row for the page.
        assertThat(count("portal_sys_pages_configs", id)).isEqualTo(1);
    }

    @Test
    void formPageCodeIsRefusedWhileMainVersionUsesItAndPublishStartsNewVersion() throws Exception {
        post("/saveFormPage?publish=false", formPage("form_b"));
        // The same body sent again has no id, so the code still held by the first page is refused.
        assertThat(post("/saveFormPage?publish=false", formPage("form_b")).get("message").asText()).isEqualTo("页面编码已存在");

        JsonNode first = post("/getFormPageDetail?pageCode=form_b", null).get("value");
        // Publishing sends the detail back with its id and creates version 2 as the new main
        // version.
        String published = post("/saveFormPage?publish=true", first).get("value").asText();
        JsonNode second = post("/getFormPageDetail?pageCode=form_b", null).get("value");
        assertThat(second.get("version").asInt()).isEqualTo(2);
        assertThat(second.get("id").asText()).isEqualTo(published);
        assertThat(second.get("isMainVersion").asText()).isEqualTo("Y");
        // Both footer buttons are expected under the new version's id as well.
        assertThat(count("portal_sys_pages_buttons", second.get("id").asText())).isEqualTo(2);
        assertThat(post("/getFormPageDetail?pageCode=form_b&version=1", null).get("value").get("isMainVersion").asText()).isEqualTo("N");
    }

    @Test
    void getFormPageDetailReturnsOptionsAndRuleAsSaved() throws Exception {
        ObjectNode form = formPage("form_c");
        post("/saveFormPage?publish=false", form);

        JsonNode page = post("/getFormPageDetail?pageCode=form_c", null).get("value");
        // Options and rule are expected back as the same Base64 strings that were sent.
        assertThat(page.get("options").asText()).isEqualTo(form.get("options").asText());
        assertThat(page.get("rule").asText()).isEqualTo(form.get("rule").asText());

        // A page without a config row gives empty options and rule, Base64 encoded.
        post("/saveListPage?publish=false", listPage("form_c_list"));
        JsonNode bare = post("/getFormPageDetail?pageCode=form_c_list", null).get("value");
        assertThat(Base64.decodeStr(bare.get("options").asText())).isEqualTo("{}");
        assertThat(Base64.decodeStr(bare.get("rule").asText())).isEqualTo("[]");
    }

    @Test
    void queryPagesMainVersionsAndFiltersOnMappedColumns() throws Exception {
        for (String code : new String[]{"paged_a", "paged_b", "paged_c"}) {
            // Three list pages share the name Paged.
            post("/saveListPage?publish=false", listPage(code).put("name", "Paged"));
        }
        // Publishing paged_a gives it two versions, so four page rows are stored in all.
        post("/saveListPage?publish=true", post("/getListPageDetail?pageCode=paged_a", null).get("value"));

        JsonNode page = post("/query", query("name", "Paged", "EQUAL", 2));
        // Total counts only main versions, 3 of the 4 rows, while pageSize 2 caps the rows
        // returned on page 1.
        assertThat(page.get("total").asInt()).isEqualTo(3);
        assertThat(page.get("rows")).hasSize(2);
        // LIKE matches part of the code, so ged_b finds only paged_b.
        assertThat(post("/query", query("code", "ged_b", "LIKE", 10)).get("rows").findValuesAsText("code")).containsExactly("paged_b");
    }

    @Test
    void deleteByIdsRemovesPagesWithChildren() throws Exception {
        String id = post("/saveListPage?publish=false", listPage("delete_a")).get("value").asText();
        String formId = post("/saveFormPage?publish=false", formPage("delete_b")).get("value").asText();

        // Several ids are passed by repeating the ids parameter; one list page and one form page
        // are deleted together.
        JsonNode result = exchange(HttpMethod.DELETE, "/deleteByIds?ids=" + id + "&ids=" + formId, null);
        assertThat(result.get("value").asText()).isEqualTo("删除成功");
        for (String table : new String[]{"portal_sys_pages_fields", "portal_sys_pages_querys", "portal_sys_pages_sorts",
                "portal_sys_pages_buttons", "portal_sys_pages_configs"}) {
            // No child table may keep rows for either page.
            assertThat(count(table, id) + count(table, formId)).as(table).isZero();
        }
        assertThat(jdbc.queryForObject("select count(*) from portal_sys_pages where id_ in (?, ?)", Integer.class, id, formId)).isZero();

        // Deleting ids that no longer exist is expected to fail with state false.
        JsonNode again = exchange(HttpMethod.DELETE, "/deleteByIds?ids=" + id, null);
        assertThat(again.get("state").asBoolean()).isFalse();
        assertThat(again.get("value").asText()).isEqualTo("删除失败");
    }

    @Test
    void switchEnabledStoresTheFlag() throws Exception {
        String id = post("/saveListPage?publish=false", listPage("switch_a")).get("value").asText();

        // The ids are sent as a JSON array body; enabled=0 is expected to store 0 in enabled_, and
        // enabled=1 to store 1.
        assertThat(post("/switchEnabled?enabled=0", mapper.createArrayNode().add(id)).get("value").asText()).isEqualTo("禁用成功");
        assertThat(jdbc.queryForObject("select enabled_ from portal_sys_pages where id_ = ?", Integer.class, id)).isZero();
        assertThat(post("/switchEnabled?enabled=1", mapper.createArrayNode().add(id)).get("value").asText()).isEqualTo("启用成功");
        assertThat(jdbc.queryForObject("select enabled_ from portal_sys_pages where id_ = ?", Integer.class, id)).isEqualTo(1);
    }

    /**
     * Builds a list page body for the given code. It has two fields out of sortNum order, one
     * query, one param, one sort and one button, with i18n texts on a field, the query and the
     * button.
     */
    private ObjectNode listPage(String code) throws Exception {
        return (ObjectNode) mapper.readTree(("""
                {"code":"%s","name":"Orders",
                 "fields":[{"name":"amount","sortNum":2,"isShow":true,"canSort":false,"isTag":true,"configs":{"width":120},
                            "i18nValue":[{"type":"zh-cn","value":"金额"},{"type":"en","value":"Amount"}]},
                           {"name":"no","sortNum":1,"isShow":false,"canSort":true,"isTag":false}],
                 "querys":[{"property":"status","operation":"EQUAL","i18nValue":[{"type":"en","value":"Status"}]}],
                 "params":[{"property":"tenant","defaultValue":"t1"}],
                 "sorts":[{"property":"amount","direction":"DESC"}],
                 "buttons":[{"buttonName":"Add","authKey":"add","i18nValue":[{"type":"en","value":"Add"}]}]}
                """).formatted(code));
    }

    /**
     * Only btn.save has a zh-cn text, and this decides which stored button names
     * saveFormPageStoresFooterButtonsAndConfig expects.
     */
    private ObjectNode formPage(String code) {
        String options = """
                {"footerButton":[{"langKey":"{{$t.btn.save}}","buttonCode":"save"},{"langKey":"{{$t.btn.back}}","buttonCode":"back"}],
                 "language":{"zh-cn":{"btn.save":"保存"},"en":{"btn.save":"Save","btn.back":"Back"}}}""";
        return mapper.createObjectNode().put("formName", "Order form").put("formCode", code)
                .put("options", Base64.encode(options)).put("rule", Base64.encode("[{\"type\":\"input\",\"field\":\"amount\"}]"));
    }

    /**
     * Builds a query body for page 1 with a single condition; the operation is EQUAL or LIKE.
     */
    private JsonNode query(String property, String value, String operation, int pageSize) throws Exception {
        return mapper.readTree("""
                {"pageBean":{"page":1,"pageSize":%d},"querys":[{"property":"%s","value":"%s","operation":"%s"}]}
                """.formatted(pageSize, property, value, operation));
    }

    /**
     * Param ids are looked up in the querys table, where params are stored. The time is read as
     * text only to compare two reads.
     */
    private String createTime(String queryId) {
        return jdbc.queryForObject("select create_time_ from portal_sys_pages_querys where id_ = ?", String.class, queryId);
    }

    /**
     * Counts one page's rows in a child table by page_id_; the table name is joined into the SQL
     * text.
     */
    private int count(String table, String pageId) {
        return jdbc.queryForObject("select count(*) from " + table + " where page_id_ = ?", Integer.class, pageId);
    }

    private JsonNode post(String path, JsonNode body) throws Exception {
        return exchange(HttpMethod.POST, path, body);
    }

    /**
     * TestRestTemplate returns error replies without throwing, so refused calls are parsed and
     * asserted like any other reply. A null body sends no content.
     */
    private JsonNode exchange(HttpMethod method, String path, JsonNode body) throws Exception {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_JSON);
        String json = body == null ? null : mapper.writeValueAsString(body);
        return mapper.readTree(rest.exchange(BASE + path, method, new HttpEntity<>(json, headers), String.class).getBody());
    }
}
