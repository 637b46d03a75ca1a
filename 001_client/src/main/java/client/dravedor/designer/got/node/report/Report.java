/*
 * Report node type with no behaviour beyond what Entity provides.
 */
package client.dravedor.designer.got.node.report;

import client.dravedor.designer.got.node.Entity;

public class Report extends Entity {
}
