/*
 * Registers a Spring REST controller under the /PortalSysPagesFields/v1 path, tagged for OpenAPI
 * documentation and marked with the group_portal API group.
 */
package com.branovik.pages.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.pages.persistence.manager.PortalSysPagesFieldsManager;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/PortalSysPagesFields/v1")
@Tag(name="页面字段表")
@ApiGroup(group = "group_portal")
public class PortalSysPagesFieldsController {
	/**
	 * Field-injected by Spring; because the injection is required, a missing manager bean makes
	 * context startup fail.
	 */
	@Autowired
    private PortalSysPagesFieldsManager portalSysPagesFieldsManager;
}
