package cn.tellanor.models.common.Bean;

/**
 * Declares no members, so an instance carries only what Object provides.
 */
public class Bean {
}
