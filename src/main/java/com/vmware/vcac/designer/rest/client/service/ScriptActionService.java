package com.vmware.vcac.designer.rest.client.service;

import com.vmware.vcac.designer.rest.stubs.ScriptAction;
import com.vmware.vcac.designer.rest.stubs.ScriptActionCategory;
import com.vmware.vcac.designer.rest.stubs.ScriptActionSummary;
import com.vmware.vcac.platform.rest.client.RestClient;
import com.vmware.vcac.platform.rest.data.Resources;
import com.vmware.vcac.platform.util.CollectionBuilder;
import com.vmware.vcac.platform.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Script action library client. The list methods fetch MAX_PAGE and flatten the result to a List.
 */
public class ScriptActionService extends AdvancedDesignerAbstractService {

    private static final String SCRIPT_ACTIONS = "scriptActions/";

    private static final String SCRIPT_ACTION = "scriptActions/{fqn}";

    private static final String SCRIPT_ACTION_CATEGORIES = "scriptActions/categories/";

    private static final String SCRIPT_ACTION_CATEGORIES_CONTENT = "scriptActions/categories/{id}/"
            + "scriptActions";

    /**
     * Constructor.
     */
    public ScriptActionService(RestClient restClient) {
        super(restClient);
    }

    /**
     * Returns the Script Action Library categories.
     *
     * @return List<ScriptActionCategory>
     */
    public List<ScriptActionCategory> getScriptActionCategories() {
        // The base constant needs qualifying because this class's own SCRIPT_ACTION_CATEGORIES
        // path string hides it.
        Resources<ScriptActionCategory> categories = this.get(SCRIPT_ACTION_CATEGORIES,
                                                              MAX_PAGE,
                                                              AdvancedDesignerAbstractService.SCRIPT_ACTION_CATEGORIES);
        // A null response gives null, not an empty list, so callers must check for it.
        return categories != null ? CollectionBuilder.create(categories).toList() : null;
    }

    /**
     * Returns Script Action Library content for a category.
     *
     * @param categoryName the category
     * @return List<ScriptActionSummary>
     */
    public List<ScriptActionSummary> getScriptActionsForCategory(String categoryName) {
        // The category name fills the {id} placeholder in the path.
        Resources<ScriptActionSummary> actions = this.get(SCRIPT_ACTION_CATEGORIES_CONTENT,
                                                          MAX_PAGE,
                                                          SCRIPT_ACTIONS_SUMMARY,
                                                          categoryName);
        return actions != null ? CollectionBuilder.create(actions).toList() : null;
    }

    /**
     * Returns the Script Action Library.
     *
     * @param name the name (or its part) of Script Actions to be retrieved. Can be null.
     * @param description the description (or its part) of Script Actions to be retrieved. Can be null
     * @param categoryName the category name of Script Actions to be retrieved. Can be null
     * @return List<ScriptActionSummary>
     */
    public List<ScriptActionSummary> findScriptActions(String name,
                                                       String description,
                                                       String categoryName) {
        // Null or empty filters are omitted. With none set, the request carries no query
        // parameters.
        Map<String, String> queryParameters = new HashMap<String, String>();
        if (!StringUtil.isNullOrEmpty(name)) {
            queryParameters.put("name", name);
        }
        if (!StringUtil.isNullOrEmpty(description)) {
            queryParameters.put("description", description);
        }
        if (!StringUtil.isNullOrEmpty(categoryName)) {
            queryParameters.put("categoryName", categoryName);
        }
        Resources<ScriptActionSummary> categories = this.get(SCRIPT_ACTIONS,
                                                             MAX_PAGE,
                                                             SCRIPT_ACTIONS_SUMMARY,
                                                             queryParameters);
        // Null maps to null here as well.
        return categories != null ? CollectionBuilder.create(categories).toList() : null;
    }

    /**
     * Returns Script Action.
     *
     * @param scriptActionFqn the fully qualified name of the Script Action to be retrieved.
     * @return ScriptAction
     */
    public ScriptAction getScriptActionByFqn(String scriptActionFqn) {
        // The fully qualified name is the single {fqn} path variable.
        return this.get(SCRIPT_ACTION,
                        ScriptAction.class,
                        scriptActionFqn);
    }
}
