package client.dravedor.designer.got.node.report;

import client.dravedor.designer.got.node.Branch;

/**
 * Branch node for report fields.
 */
public class ReportFields extends Branch {
}
