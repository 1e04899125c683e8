/*
 * Registers a Spring REST controller under the /PortalSysPagesConfigs/v1 path, tagged for OpenAPI
 * documentation and marked with the group_portal API group.
 */
package com.branovik.pages.controller;

import com.branovik.base.annotation.ApiGroup;
import com.branovik.pages.persistence.manager.PortalSysPagesConfigsManager;

import io.swagger.v3.oas.annotations.tags.Tag;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/PortalSysPagesConfigs/v1")
@Tag(name="页面配置（保存页面json或html）")
@ApiGroup(group = "group_portal")
public class PortalSysPagesConfigsController {
	/**
	 * Field-injected by Spring; because the injection is required, a missing manager bean makes
	 * application context startup fail.
	 */
	@Autowired
    private PortalSysPagesConfigsManager portalSysPagesConfigsManager;
}
