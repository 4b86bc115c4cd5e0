package com.talritix.renda.pay.model;

/** WeChat pay parameters (held by PayAty, not read). */
public class WXPayModel {
}
