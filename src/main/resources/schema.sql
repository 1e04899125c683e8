CREATE TABLE portal_sys_pages (
    id_ VARCHAR(64) PRIMARY KEY,
    api_url_ VARCHAR(500),
    api_method_ref_ VARCHAR(500),
    page_type_ VARCHAR(64),
    name_ VARCHAR(255),
    code_ VARCHAR(255),
    module_ VARCHAR(255),
    desc_ VARCHAR(1000),
    data_source_file_ VARCHAR(500),
    version_ INT,
    is_main_version_ VARCHAR(1),
    enabled_ INT,
    is_selection_ VARCHAR(1),
    api_fields CLOB,
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);

CREATE TABLE portal_sys_pages_fields (
    id_ VARCHAR(64) PRIMARY KEY,
    page_id_ VARCHAR(64),
    page_code_ VARCHAR(255),
    name_ VARCHAR(255),
    type_ VARCHAR(64),
    desc_ VARCHAR(1000),
    sort_num_ INT,
    is_show_ VARCHAR(1),
    col_width VARCHAR(64),
    i18n_key_ VARCHAR(255),
    dict_key_ VARCHAR(255),
    slot_ VARCHAR(255),
    can_sort_ VARCHAR(1),
    IS_TAG_ VARCHAR(1),
    configs_ CLOB,
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);

CREATE TABLE portal_sys_pages_querys (
    id_ VARCHAR(64) PRIMARY KEY,
    page_id_ VARCHAR(64),
    page_code_ VARCHAR(255),
    property_ VARCHAR(255),
    i18n_key_ VARCHAR(255),
    operation_ VARCHAR(64),
    input_component_ VARCHAR(255),
    default_value_ VARCHAR(1000),
    configs_ CLOB,
    query_type_ VARCHAR(64),
    select_bind_ VARCHAR(255),
    property_alias_ VARCHAR(255),
    sort_num_ INT,
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);

CREATE TABLE portal_sys_pages_sorts (
    id_ VARCHAR(64) PRIMARY KEY,
    page_id_ VARCHAR(64),
    page_code_ VARCHAR(255),
    property_ VARCHAR(255),
    direction_ VARCHAR(16),
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);

CREATE TABLE portal_sys_pages_buttons (
    id_ VARCHAR(64) PRIMARY KEY,
    page_id_ VARCHAR(64),
    page_code_ VARCHAR(255),
    button_name_ VARCHAR(255),
    button_code_ VARCHAR(255),
    i18n_key_ VARCHAR(255),
    button_type_ VARCHAR(64),
    position_ VARCHAR(64),
    is_validate_ VARCHAR(1),
    bind_type_ VARCHAR(64),
    bind_value_ VARCHAR(2000),
    bind_action_ VARCHAR(255),
    bind_page_type_ VARCHAR(64),
    bind_page_ VARCHAR(500),
    bind_page_name_ VARCHAR(255),
    open_type_ VARCHAR(64),
    configs_ CLOB,
    transfer_param_type_ VARCHAR(64),
    enabled_ VARCHAR(1),
    color_ VARCHAR(64),
    auth_key_ VARCHAR(255),
    sort_num_ INT,
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);

CREATE TABLE portal_sys_pages_configs (
    id_ VARCHAR(64) PRIMARY KEY,
    page_id_ VARCHAR(64),
    page_code_ VARCHAR(255),
    json_ CLOB,
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);

-- 国际化模块（stubs/）的资源表
CREATE TABLE portal_i18n_message (
    id_ VARCHAR(64) PRIMARY KEY,
    key_ VARCHAR(255),
    type_ VARCHAR(64),
    value_ VARCHAR(2000),
    create_by_ VARCHAR(64), create_org_id_ VARCHAR(64), create_time_ TIMESTAMP,
    update_by_ VARCHAR(64), updater_name_ VARCHAR(255), update_time_ TIMESTAMP
);
