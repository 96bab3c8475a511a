package com.gartano.zjz.bean.help;

/**
 * A help entry (the help screen keeps a list of them).
 */
public class HelpBean {
}
