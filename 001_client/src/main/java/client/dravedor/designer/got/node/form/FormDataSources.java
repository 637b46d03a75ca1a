package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for form data sources.
 */
public class FormDataSources extends Branch {
}
