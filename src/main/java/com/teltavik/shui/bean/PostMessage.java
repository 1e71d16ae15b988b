/*
 * EventBus payload: a string key and two untyped objects, with Lombok accessors and constructors.
 */
package com.teltavik.shui.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@Data
@NoArgsConstructor
public class PostMessage {
    private String key;
    private Object object;
    private Object object2;

}
