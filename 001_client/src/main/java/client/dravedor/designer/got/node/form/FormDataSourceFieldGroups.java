/*
 * Branch subclass that adds nothing; all of its behaviour is inherited.
 */
package client.dravedor.designer.got.node.form;

import client.dravedor.designer.got.node.Branch;

public class FormDataSourceFieldGroups extends Branch {
}
