package client.dravedor.designer.got.node.report;

import client.dravedor.designer.got.node.Inner;

/**
 * Inner node for one report field.
 */
public class ReportField extends Inner {
}
