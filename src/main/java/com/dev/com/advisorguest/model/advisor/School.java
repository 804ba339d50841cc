/*
 * Deserialized school that carries only its name, exposed through getName.
 */
package com.dev.com.advisorguest.model.advisor;

public class School {
    public String name;

    public String getName() {
        return name;
    }
}
